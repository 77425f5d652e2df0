// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad.banner;

import android.app.Activity;

import com.kc.openset.ad.BaseAd;
import com.kc.openset.ad.listener.OSETBannerListener;

public class OSETBannerAd extends BaseAd {
    public OSETBannerAd(String posId) {
        super("Banner", posId);
    }

    public void render(Activity activity, OSETBannerListener listener) {
        renderBlock(activity, listener);
    }
}
