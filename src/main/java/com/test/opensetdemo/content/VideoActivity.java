/*
 * Offers two ways to show short-video content. One button asks the OSETVideoContent singleton to
 * open its own screen with a watch-task config; the other places a VideoContentFragment in the
 * FrameLayout with id fl. The first path reports progress through a task listener whose callbacks
 * only write debug logs under the tag VideoActivity, so this activity keeps no playback state.
 */
package com.test.opensetdemo.content;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.kc.openset.VideoContentConfig;
import com.kc.openset.video.OSETVideoContent;
import com.kc.openset.video.OSETVideoContentTaskListener;
import com.shck.ouyinapp.R;
import com.test.opensetdemo.BaseActivity;
import com.test.opensetdemo.content.video.VideoContentFragment;

public class VideoActivity extends BaseActivity {

    public Button activityButton, fragmentButton;
    public FrameLayout fragmentContainer;
    /**
     * Built in initViews with the same three settings that loadVideoActivity uses; that method
     * builds its own config with those values and passes that one instead.
     */
    public VideoContentConfig contentConfig;

    @Override
    public void initViews() {
        initTitleBar("短视频短剧");
        activityButton = findViewById(R.id.btn_show_activity);
        fragmentButton = findViewById(R.id.btn_show_fragment);
        fragmentContainer = findViewById(R.id.fl);
        contentConfig = new VideoContentConfig.Builder()
                .setRewardDownTime(30)
                .setRewardCount(2)
                .setNeedBack(true)
                .build();
        fragmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadVideoFragment();
            }
        });
        activityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadVideoActivity();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    public final void loadVideoActivity() {

        // A new config is built on every tap, so each launched screen gets the same back support,
        // video count and watch time.
        VideoContentConfig config = new VideoContentConfig.Builder()
                .setNeedBack(true)//是否支持返回功能
                .setRewardCount(2)//观看视频的个数
                .setRewardDownTime(30)//观看视频的时间
                .build();
        // showByActivity receives this activity as host along with the config. The listener is the
        // only channel back, and each callback only logs, so a close, a failure or reaching the
        // watch time leaves this screen unchanged.
        OSETVideoContent.getInstance().setPosId("YOUR_VIDEO_CONTENT_POS_ID").showByActivity(this, config, new OSETVideoContentTaskListener() {
            @Override
            public void onLoadFail(String code, String message) {
                //加载失败
                Log.d("VideoActivity", "onLoadFail 错误码=" + code + ";错误信息=" + message);
            }

            @Override
            public void onClose() {
                //正常退出
                Log.d("VideoActivity", "onClose");
            }

            @Override
            public void onTimeOver() {
                //完成指定的时间
                Log.d("VideoActivity", "onTimeOver");
            }

            // Each video callback logs the position, whether it is an ad, and its id on one line,
            // so the log alone shows the play order.
            @Override
            public void onVideoComplete(int position, boolean isAd, String id) {
                //完成播放视频 第多少个，是否是广告，广告id
                Log.d("VideoActivity", "onVideoComplete " + "第" + position + "个视频，是否是广告=" + isAd + "广告id=" + id);
            }

            @Override
            public void onVideoPause(int position, boolean isAd, String id) {
                //暂停播放视频 第多少个，是否是广告，广告id
                Log.d("VideoActivity", "onVideoPause " + "第" + position + "个视频，是否是广告=" + isAd + "广告id=" + id);
            }

            @Override
            public void onVideoStart(int position, boolean isAd, String id) {
                //开始播放视频 第多少个，是否是广告，广告id
                Log.d("VideoActivity", "onVideoStart " + "第" + position + "个视频，是否是广告=" + isAd + "广告id=" + id);
            }

            @Override
            public void onVideoPlayError(int position, boolean isAd, String id, String code, String message) {
                //播放失败 第多少个，是否是广告，广告id，错误码，错误信息
                Log.d("VideoActivity", "onVideoPlayError " + "第" + position + "个视频，是否是广告=" + isAd + "广告id=" + id + ",错误码=" + code + ",错误信息=" + message);
            }

            @Override
            public void onVideoResume(int position, boolean isAd, String id) {
                //恢复播放视频 第多少个，是否是广告，广告id
                Log.d("VideoActivity", "onVideoResume " + "第" + position + "个视频，是否是广告=" + isAd + "广告id=" + id);
            }
        });

    }

    /**
     * Each tap creates a new VideoContentFragment that replaces whatever is in the container,
     * discarding the earlier fragment's state. commitAllowingStateLoss lets the swap run even
     * after the activity has saved its state.
     */
    public final void loadVideoFragment(){
        VideoContentFragment contentFragment = new VideoContentFragment();

        getSupportFragmentManager().beginTransaction().replace(R.id.fl, contentFragment).commitAllowingStateLoss();

    }

}
