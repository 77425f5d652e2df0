// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad.native_view;

import com.kc.openset.ad.BaseLoader;
import com.kc.openset.ad.listener.OSETNativeViewAdLoadListener;

public class OSETNativeView extends BaseLoader<OSETNativeView, OSETNativeViewAd, OSETNativeViewAdLoadListener> {
    private static final OSETNativeView INSTANCE = new OSETNativeView();

    public static OSETNativeView getInstance() {
        return INSTANCE;
    }

    @Override
    protected OSETNativeViewAd create(String posId) {
        return new OSETNativeViewAd(posId);
    }
}
