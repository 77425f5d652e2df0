// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.kc.openset.ad.listener.OSETRewardListener;
import com.kc.openset.util.Placeholder;

public class OSETStudy {
    public int count;

    public void showStudy(Activity activity, String rewardId, String insertId, String bannerId, int count, OSETVideoListener l) {
        this.count = count;
        Placeholder.post(() -> {
            TextView countText = Placeholder.text(new TextView(activity), "Count: " + count, null);
            Placeholder.page(activity, "Study", null, countText, Placeholder.text(new Button(activity), "Answer",
                    v -> RewardPage.playReward(activity, rewardId, l::onLoad, new OSETRewardListener() {
                        @Override public void onShow() { l.onShow(rewardId); }
                        @Override public void onVideoStart() { l.onVideoStart(); }
                        @Override public void onVideoEnd() { l.onVideoEnd(rewardId); }
                        @Override public void onClick() { l.onClick(); }
                        @Override public void onClose() { l.onClose(rewardId); }
                        @Override public void onError(String code, String message) { l.onError(code, message); }
                        @Override public void onServiceResponse(int code) { l.onServiceResponse(code); }

                        @Override
                        public void onReward() {
                            OSETStudy.this.count--;
                            countText.setText("Count: " + OSETStudy.this.count);
                            l.onReward(rewardId, OSETStudy.this.count);
                        }
                    })));
        }, 0);
    }
}
