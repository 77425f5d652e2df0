// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad.listener;

import com.kc.openset.ad.reward.OSETRewardAd;

public interface OSETRewardAdLoadListener extends OSETLoadListener<OSETRewardAd> {
}
