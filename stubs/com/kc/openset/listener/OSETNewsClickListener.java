// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.listener;

public interface OSETNewsClickListener {
    void onItemClick(boolean isAd);
}
