/*
 * Builds a screen whose show button hands the current activity and three position ids to the
 * shared OSETOneiromancy instance, which presents the dream reading page. The reward callback
 * receives an ad id but does nothing with it.
 */
package com.test.opensetdemo.content;

import android.view.View;
import android.widget.Button;

import com.kc.openset.OSETOneiromancy;
import com.kc.openset.OSETOneiromancyListener;
import com.shck.ouyinapp.R;
import com.test.opensetdemo.BaseActivity;

/**
 * Screen with a single button that opens the dream reading page through OSETOneiromancy.
 */
public class OneiromancyActivity extends BaseActivity {

    public Button showButton;

    @Override
    public void initViews() {
        initTitleBar("周公解梦");
        showButton = findViewById(R.id.btn_show);
        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOneiromancy();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oneiromancy;
    }

    /**
     * Runs on every tap of the button, so repeated taps each call show again.
     */
    public final void showOneiromancy(){
        // Position ids go in banner, insert, reward-video order.
        OSETOneiromancy.getInstance().show(activity, "YOUR_BANNER_POS_ID",
                "YOUR_INSERT_POS_ID",
                "YOUR_REWARD_VIDEO_POS_ID",
                new OSETOneiromancyListener() {
                    @Override
                    public void onReward(String adId) {

                    }
                });
    }

}
