/*
 * Builds a screen whose show button hands the current activity and three position ids to the
 * shared OSETAlmanac instance, which presents the almanac page. The reward callback receives an ad
 * id but does nothing with it.
 */
package com.test.opensetdemo.content;

import android.view.View;
import android.widget.Button;

import com.kc.openset.OSETAlmanac;
import com.kc.openset.OSETAlmanacListener;
import com.shck.ouyinapp.R;
import com.test.opensetdemo.BaseActivity;

/**
 * Screen with a single button that opens the almanac page through OSETAlmanac.
 */
public class AlmanacActivity extends BaseActivity {

    public Button showButton;

    @Override
    public void initViews() {
        initTitleBar("老黄历");
        showButton = findViewById(R.id.btn_show);
        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlmanac();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_almanac;
    }

    /**
     * Runs on every tap of the button, so repeated taps each call show again.
     */
    public final void showAlmanac(){
        // Position ids go in banner, insert, reward-video order.
        OSETAlmanac.getInstance().show(activity, "YOUR_BANNER_POS_ID",
                "YOUR_INSERT_POS_ID",
                "YOUR_REWARD_VIDEO_POS_ID",
                new OSETAlmanacListener() {
                    @Override
                    public void onReward(String adId) {

                    }
                });
    }

}
