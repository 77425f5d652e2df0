// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad.reward;

import com.kc.openset.ad.BaseLoader;
import com.kc.openset.ad.listener.OSETRewardAdLoadListener;

public class OSETRewardVideo extends BaseLoader<OSETRewardVideo, OSETRewardAd, OSETRewardAdLoadListener> {
    private static final OSETRewardVideo INSTANCE = new OSETRewardVideo();

    public static OSETRewardVideo getInstance() {
        return INSTANCE;
    }

    @Override
    protected OSETRewardAd create(String posId) {
        return new OSETRewardAd(posId);
    }
}
