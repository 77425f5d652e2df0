// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad._native;

import android.app.Activity;

import com.kc.openset.ad.BaseAd;
import com.kc.openset.ad.listener.OSETNativeListener;

public class OSETNativeAd extends BaseAd {
    public OSETNativeAd(String posId) {
        super("Native", posId);
    }

    public void render(Activity activity, OSETNativeListener listener) {
        renderBlock(activity, listener);
    }
}
