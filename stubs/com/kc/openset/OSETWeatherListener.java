// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset;

public interface OSETWeatherListener extends RewardPage.Listener {
}
