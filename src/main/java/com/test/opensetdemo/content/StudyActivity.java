/*
 * Launches a study session from a button, passing the remaining count held by this activity. Each
 * reward callback logs and lowers that count, so the next tap starts a session with one fewer.
 */
package com.test.opensetdemo.content;

import android.util.Log;
import android.view.View;

import com.kc.openset.OSETStudy;
import com.kc.openset.OSETVideoListener;
import com.shck.ouyinapp.R;
import com.test.opensetdemo.BaseActivity;

public class StudyActivity extends BaseActivity {

    /**
     * Starts at 5 and is only ever decremented, once per onReward. Nothing here clamps it, so
     * rewards beyond five take it below zero.
     */
    public int remainingCount = 5;

    @Override
    public void initViews() {
        initTitleBar("学习天地");
        findViewById(R.id.btn_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new OSETStudy is made on every tap, and remainingCount is passed by value. A
                // session already showing therefore keeps the count it started with, even as
                // rewards lower the field.
                OSETStudy study = new OSETStudy();
                study.showStudy(activity, "YOUR_REWARD_VIDEO_POS_ID", "YOUR_INSERT_POS_ID",
                        "YOUR_BANNER_POS_ID",
                        remainingCount,
                        new OSETVideoListener() {
                    @Override
                    public void onLoad() {

                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {

                    }

                    @Override
                    public void onShow(String adId) {

                    }

                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onVideoStart() {

                    }

                    @Override
                    public void onVideoEnd(String adId) {

                    }

                    @Override
                    public void onReward(String adId, int currentCount) {
                        Log.e("aaaaaaaaaaaaaa","答题一次");
                        remainingCount--;
                    }

                    @Override
                    public void onClose(String adId) {

                    }

                    @Override
                    public void onServiceResponse(int code) {

                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_study;
    }

}
