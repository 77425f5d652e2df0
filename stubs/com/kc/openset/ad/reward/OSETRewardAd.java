// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad.reward;

import android.app.Activity;

import com.kc.openset.ad.BaseAd;
import com.kc.openset.ad.listener.OSETRewardListener;

public class OSETRewardAd extends BaseAd {
    public OSETRewardAd(String posId) {
        super("Reward video", posId);
    }

    public void showAd(Activity activity, OSETRewardListener listener) {
        showDialog(activity, listener);
    }
}
