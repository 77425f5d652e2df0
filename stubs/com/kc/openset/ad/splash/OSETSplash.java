// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad.splash;

import com.kc.openset.ad.BaseLoader;
import com.kc.openset.ad.listener.OSETSplashAdLoadListener;

public class OSETSplash extends BaseLoader<OSETSplash, OSETSplashAd, OSETSplashAdLoadListener> {
    private static final OSETSplash INSTANCE = new OSETSplash();

    public static OSETSplash getInstance() {
        return INSTANCE;
    }

    @Override
    protected OSETSplashAd create(String posId) {
        return new OSETSplashAd(posId);
    }
}
