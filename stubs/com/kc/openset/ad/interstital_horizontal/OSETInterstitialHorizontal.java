// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad.interstital_horizontal;

import com.kc.openset.ad.BaseLoader;
import com.kc.openset.ad.intestitial.OSETInterstitialAd;
import com.kc.openset.ad.listener.OSETInterstitialAdLoadListener;

public class OSETInterstitialHorizontal extends BaseLoader<OSETInterstitialHorizontal, OSETInterstitialAd, OSETInterstitialAdLoadListener> {
    private static final OSETInterstitialHorizontal INSTANCE = new OSETInterstitialHorizontal();

    public static OSETInterstitialHorizontal getInstance() {
        return INSTANCE;
    }

    @Override
    protected OSETInterstitialAd create(String posId) {
        return new OSETInterstitialAd("Horizontal interstitial", posId);
    }
}
