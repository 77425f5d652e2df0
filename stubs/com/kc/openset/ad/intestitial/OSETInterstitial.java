// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad.intestitial;

import com.kc.openset.ad.BaseLoader;
import com.kc.openset.ad.listener.OSETInterstitialAdLoadListener;

public class OSETInterstitial extends BaseLoader<OSETInterstitial, OSETInterstitialAd, OSETInterstitialAdLoadListener> {
    private static final OSETInterstitial INSTANCE = new OSETInterstitial();

    public static OSETInterstitial getInstance() {
        return INSTANCE;
    }

    @Override
    protected OSETInterstitialAd create(String posId) {
        return new OSETInterstitialAd("Interstitial", posId);
    }
}
