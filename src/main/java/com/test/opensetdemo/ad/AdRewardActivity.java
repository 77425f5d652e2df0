/*
 * Shows a rewarded video ad. initViews configures the OSETRewardVideo singleton with a context,
 * position id and user id and calls startLoad. Each preload click then asks the same singleton for
 * an ad and shows it as soon as it arrives. Every show uses the one static listener, which only
 * logs events.
 */
package com.test.opensetdemo.ad;

import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.kc.openset.ad.listener.OSETRewardAdLoadListener;
import com.kc.openset.ad.listener.OSETRewardListener;
import com.kc.openset.ad.reward.OSETRewardAd;
import com.kc.openset.ad.reward.OSETRewardVideo;
import com.shck.ouyinapp.R;
import com.test.opensetdemo.BaseActivity;

public class AdRewardActivity extends BaseActivity {
    public Button preloadButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward;
    }

    @Override
    public void initViews() {
        initTitleBar("激励视频");
        preloadButton = findViewById(R.id.btn_preload);
        // Configuration and startLoad run once, when the views are set up. Later clicks only call
        // loadAd on the already configured singleton.
        OSETRewardVideo.getInstance()
                .setContext(this)
                .setPosId("YOUR_REWARD_POS_ID")
                .setUserId("201819")
                .startLoad();

        preloadButton.setOnClickListener(view -> loadRewardAd(view));
    }

    private void loadRewardAd(View view) {
        OSETRewardVideo.getInstance().loadAd(new OSETRewardAdLoadListener() {
            @Override
            public void onLoadFail(String code, String message) {

            }

            @Override
            public void onLoadSuccess(OSETRewardAd ad) {
                // The ad is shown as soon as it loads, so each successful load leads to one show.
                ad.showAd(AdRewardActivity.this, getRewardListener());
            }
        });
    }

    public static OSETRewardListener getRewardListener() {
        return rewardListener;
    }

    /**
     * Static and final, so one listener instance serves every show. Because it is created in a
     * static context, it holds no reference to any activity instance.
     */
    public static final OSETRewardListener rewardListener = new OSETRewardListener() {
        @Override
        public void onClick() {
            Log.d("ss-AdRewardActivity", "onClick");
        }

        @Override
        public void onClose() {
            Log.d("ss-AdRewardActivity", "onClose");
        }

        @Override
        public void onReward() {
            // The reward event is only logged here; nothing is credited to the user in this code.
            Log.d("ss-AdRewardActivity", "onReward");
        }

        @Override
        public void onError(String code, String message) {
            Log.d("ss-AdRewardActivity", "onError");
        }

        @Override
        public void onShow() {
            Log.d("ss-AdRewardActivity", "onShow");
        }

        @Override
        public void onVideoStart() {
            Log.d("ss-AdRewardActivity", "onVideoStart");
        }

        @Override
        public void onVideoEnd() {
            Log.d("ss-AdRewardActivity", "onVideoEnd");
        }

        @Override
        public void onServiceResponse(int code) {
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
