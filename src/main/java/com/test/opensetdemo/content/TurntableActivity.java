/*
 * Shows a prize wheel through the OSETDial singleton with two prize labels, three ad position ids
 * and three numeric settings, and only logs which prize was hit.
 */
package com.test.opensetdemo.content;

import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.kc.openset.OSETDial;
import com.kc.openset.OSETDialListener;
import com.shck.ouyinapp.R;
import com.test.opensetdemo.BaseActivity;

public class TurntableActivity extends BaseActivity {

    public Button showButton;

    @Override
    public void initViews() {
        initTitleBar("转盘抽奖");
        showButton = findViewById(R.id.btn_show);
        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTurntable();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_turntable;
    }

    public final void showTurntable(){
        // The two log messages repeat the first and third strings passed here, so changing a prize
        // label also means changing the matching log text in onTopPrize or onSmallAward.
        OSETDial.getInstance().show(activity, "200金币", 80, "1金币", "YOUR_BANNER_POS_ID",
                "YOUR_INSERT_POS_ID",
                "YOUR_REWARD_VIDEO_POS_ID", 0, 5, new OSETDialListener() {
                    @Override
                    public void onTopPrize() {
                        Log.e("aaaaa","200金币");
                    }

                    @Override
                    public void onSmallAward() {
                        Log.e("aaaaa","1金币");
                    }
                });
    }

}
