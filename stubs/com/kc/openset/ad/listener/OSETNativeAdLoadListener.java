// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad.listener;

import com.kc.openset.ad._native.OSETNativeAd;

public interface OSETNativeAdLoadListener extends OSETLoadListener<OSETNativeAd> {
}
