// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad.intestitial;

import android.app.Activity;

import com.kc.openset.ad.BaseAd;
import com.kc.openset.ad.listener.OSETInterstitialListener;

public class OSETInterstitialAd extends BaseAd {
    public OSETInterstitialAd(String kind, String posId) {
        super(kind, posId);
    }

    public void showAd(Activity activity, OSETInterstitialListener listener) {
        showDialog(activity, listener);
    }
}
