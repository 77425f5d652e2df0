// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset;

public interface OSETAlmanacListener extends RewardPage.Listener {
}
