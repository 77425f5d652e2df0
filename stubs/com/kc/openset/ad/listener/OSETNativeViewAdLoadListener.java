// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad.listener;

import com.kc.openset.ad.native_view.OSETNativeViewAd;

public interface OSETNativeViewAdLoadListener extends OSETLoadListener<OSETNativeViewAd> {
}
