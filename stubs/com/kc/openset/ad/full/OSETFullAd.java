// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad.full;

import android.app.Activity;

import com.kc.openset.ad.BaseAd;
import com.kc.openset.ad.listener.OSETFullVideoListener;

public class OSETFullAd extends BaseAd {
    public OSETFullAd(String posId) {
        super("Full video", posId);
    }

    public void showAd(Activity activity, OSETFullVideoListener listener) {
        showDialog(activity, listener);
    }
}
