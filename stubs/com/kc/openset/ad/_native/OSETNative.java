// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad._native;

import com.kc.openset.ad.BaseLoader;
import com.kc.openset.ad.listener.OSETNativeAdLoadListener;

public class OSETNative extends BaseLoader<OSETNative, OSETNativeAd, OSETNativeAdLoadListener> {
    private static final OSETNative INSTANCE = new OSETNative();

    public static OSETNative getInstance() {
        return INSTANCE;
    }

    @Override
    protected OSETNativeAd create(String posId) {
        return new OSETNativeAd(posId);
    }
}
