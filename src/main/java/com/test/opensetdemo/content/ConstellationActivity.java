/*
 * Screen with a single button that, when tapped, passes the hosting activity and three ad position
 * ids to the show call on the OSETConstellatory singleton. The screen keeps no state of its own
 * beyond the button reference.
 */
package com.test.opensetdemo.content;

import android.view.View;
import android.widget.Button;

import com.kc.openset.OSETConstellatory;
import com.kc.openset.OSETConstellatoryListener;
import com.shck.ouyinapp.R;
import com.test.opensetdemo.BaseActivity;

public class ConstellationActivity extends BaseActivity {

    public Button showButton;

    @Override
    public void initViews() {
        initTitleBar("星座运势");
        showButton = findViewById(R.id.btn_show);
        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConstellation();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_constellation;
    }

    public final void showConstellation(){
        OSETConstellatory.getInstance().show(activity, "YOUR_BANNER_POS_ID",
                "YOUR_INSERT_POS_ID",
                "YOUR_REWARD_VIDEO_POS_ID",
                new OSETConstellatoryListener() {
                    // The reward callback receives the ad id but changes nothing here, so no
                    // reward is granted anywhere in this class.
                    @Override
                    public void onReward(String adId) {

                    }
                });
    }

}
