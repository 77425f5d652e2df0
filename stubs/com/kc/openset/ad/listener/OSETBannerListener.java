// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad.listener;

public interface OSETBannerListener extends OSETViewAdListener {
}
