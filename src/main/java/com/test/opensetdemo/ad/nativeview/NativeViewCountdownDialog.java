/*
 * Wraps the parent dialog's ad view in a vertical layout with a right-aligned seconds label on
 * top. startCountdown launches a task that reposts itself: each run redraws the label and either
 * counts down or dismisses the dialog. The dismissal in turn fires the parent's dismiss listener.
 */
package com.test.opensetdemo.ad.nativeview;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Ad dialog with a seconds counter above the ad. Once started, the counter closes the dialog at
 * zero.
 */
public class NativeViewCountdownDialog extends NativeViewDialog {
    public TextView countdownText;
    /**
     * Starting from 5, runs at 0, 1, 2, 3 and 4 seconds show 5s to 1s, and the run at 5 seconds
     * shows 0s and dismisses.
     */
    public int seconds = 5;
    public boolean counting;

    public NativeViewCountdownDialog(View adView) {
        super(adView);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        countdownText = new TextView(getContext());
        countdownText.setGravity(Gravity.END);
        countdownText.setText(seconds + "s");
        layout.addView(countdownText);
        layout.addView(super.onCreateView(inflater, container, savedInstanceState));
        return layout;
    }

    /**
     * Does nothing if the countdown is already running.
     */
    public void startCountdown() {
        if (counting) return;
        counting = true;
        // The first run happens at once, so the label is refreshed before the first one-second
        // wait.
        countdownTask.run();
    }

    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Ends the chain once the fragment is detached, so a pending post does not touch a
            // dialog that is gone.
            if (!isAdded()) return;
            countdownText.setText(seconds + "s");
            // The label is set before this check, so 0s is briefly shown as the dialog closes.
            if (seconds <= 0) {
                dismissAllowingStateLoss();
            } else {
                seconds--;
                countdownText.postDelayed(this, 1000);
            }
        }
    };
}
