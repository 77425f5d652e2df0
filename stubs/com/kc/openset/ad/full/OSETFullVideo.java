// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad.full;

import com.kc.openset.ad.BaseLoader;
import com.kc.openset.ad.listener.OSETFullAdLoadListener;

public class OSETFullVideo extends BaseLoader<OSETFullVideo, OSETFullAd, OSETFullAdLoadListener> {
    private static final OSETFullVideo INSTANCE = new OSETFullVideo();

    public static OSETFullVideo getInstance() {
        return INSTANCE;
    }

    @Override
    protected OSETFullAd create(String posId) {
        return new OSETFullAd(posId);
    }
}
