// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset;

import android.app.Activity;
import android.widget.Button;

import com.kc.openset.ad.listener.OSETRewardAdLoadListener;
import com.kc.openset.ad.listener.OSETRewardListener;
import com.kc.openset.ad.reward.OSETRewardAd;
import com.kc.openset.ad.reward.OSETRewardVideo;
import com.kc.openset.util.Placeholder;

/** Content page whose one button plays a rewarded ad; the ad's reward reports onReward(reward pos id). */
public abstract class RewardPage<L extends RewardPage.Listener> {
    public interface Listener {
        void onReward(String adId);
    }

    public final String title;

    protected RewardPage(String title) {
        this.title = title;
    }

    public void show(Activity activity, String bannerId, String insertId, String rewardId, L listener) {
        Placeholder.post(() -> Placeholder.page(activity, title, null,
                Placeholder.text(new Button(activity), "Watch ad", v -> playReward(activity, rewardId, null, new OSETRewardListener() {
                    @Override public void onReward() { listener.onReward(rewardId); }
                    @Override public void onServiceResponse(int code) { }
                    @Override public void onVideoStart() { }
                    @Override public void onVideoEnd() { }
                    @Override public void onError(String code, String message) { }
                    @Override public void onShow() { }
                    @Override public void onClick() { }
                    @Override public void onClose() { }
                }))), 0);
    }

    static void playReward(Activity activity, String rewardId, Runnable onLoad, OSETRewardListener l) {
        OSETRewardVideo.getInstance().setContext(activity).setPosId(rewardId).loadAd(new OSETRewardAdLoadListener() {
            @Override
            public void onLoadSuccess(OSETRewardAd ad) {
                if (onLoad != null) {
                    onLoad.run();
                }
                ad.showAd(activity, l);
            }

            @Override
            public void onLoadFail(String code, String message) {
                l.onError(code, message);
            }
        });
    }
}
