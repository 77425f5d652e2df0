// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad.banner;

import com.kc.openset.ad.BaseLoader;
import com.kc.openset.ad.listener.OSETBannerAdLoadListener;

public class OSETBanner extends BaseLoader<OSETBanner, OSETBannerAd, OSETBannerAdLoadListener> {
    private static final OSETBanner INSTANCE = new OSETBanner();

    public static OSETBanner getInstance() {
        return INSTANCE;
    }

    @Override
    protected OSETBannerAd create(String posId) {
        return new OSETBannerAd(posId);
    }
}
