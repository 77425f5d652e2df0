package com.test.opensetdemo.ad.nativeview;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Shows an already rendered ad view in a dialog. The listener runs whenever the dialog goes away.
 */
public class NativeViewDialog extends DialogFragment {

    public interface OnDismissListener {
        void onDismiss();
    }

    public View adView;
    public OnDismissListener listener;

    public NativeViewDialog(View adView) {
        this.adView = adView;
    }

    public void setListener(OnDismissListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view can have only one parent.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        return adView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Dismisses after one second, so the click can be seen first.
     */
    public void dismissDelayed() {
        adView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skipped once the screen holding the dialog is gone.
                if (isAdded()) {
                    dismissAllowingStateLoss();
                }
            }
        }, 1000);
    }
}
