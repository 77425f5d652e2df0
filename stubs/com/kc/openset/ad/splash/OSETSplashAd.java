// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.kc.openset.ad.BaseAd;
import com.kc.openset.ad.listener.OSETSplashListener;
import com.kc.openset.util.Placeholder;

public class OSETSplashAd extends BaseAd {
    public OSETSplashAd(String posId) {
        super("Splash", posId);
    }

    /** Shows in the container and closes after 3 s, or at once on the skip mark; onClose comes once. */
    public void showAd(Activity activity, ViewGroup container, OSETSplashListener listener) {
        Placeholder.post(() -> {
            boolean[] closed = {false};
            Runnable close = () -> {
                if (!closed[0]) {
                    closed[0] = true;
                    listener.onClose();
                }
            };
            container.removeAllViews();
            container.addView(Placeholder.block(activity, kind + " " + posId, v -> listener.onClick(), v -> close.run()));
            listener.onShow();
            Placeholder.post(close, 3000);
        }, 0);
    }
}
