/*
 * Embeds a recommended short-video feed and turns watching it into a reward countdown. A 50 ms
 * polling task advances a 30-second countdown only while the feed reports playback, and only
 * during the first five seconds of each video index not seen before. Feed callbacks set the shared
 * playing flag and reset the per-video watch budget. The polling task reads both and drives the
 * circular progress, the label and the enabled state of the claim area. Once the countdown reaches
 * zero the claim area becomes tappable; tapping it loads a rewarded video, and its reward callback
 * restarts the countdown.
 */
package com.test.opensetdemo.content;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.kc.openset.VideoContentConfig;
import com.kc.openset.ad.listener.OSETRewardAdLoadListener;
import com.kc.openset.ad.listener.OSETRewardListener;
import com.kc.openset.ad.reward.OSETRewardAd;
import com.kc.openset.ad.reward.OSETRewardVideo;
import com.kc.openset.util.CircularProgressView;
import com.kc.openset.video.OSETVideoContent;
import com.kc.openset.video.OSETVideoContentListener;
import com.kc.openset.video.VideoContentResult;
import com.shck.ouyinapp.R;
import com.test.opensetdemo.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EnhanceVideoActiviy extends BaseActivity {

    public RelativeLayout downLayout;
    public CircularProgressView progressView;
    public TextView descText;

    /**
     * Written only by the feed callbacks: start and resume set it, pause and complete clear it.
     * progressTask reads it on every tick, and because it starts false nothing counts down before
     * the first video starts.
     */
    public boolean playing;

    /**
     * Video indexes that have already received their watch budget. An index is added only the
     * first time it starts, so replaying or scrolling back to an earlier video never grants
     * another five seconds.
     */
    public List<Integer> playedIds = new ArrayList<>();

    public int rewardTime = 30 * 1000;//看完奖励广告后需要进行的倒计时时间
    public int firstWaitTime = 5 * 1000;//第一次打开视频时需要进行的视频观看时间
    /**
     * Remaining watch budget in milliseconds for the current new video. It keeps falling below
     * zero while a video plays past its budget, and returns to 5000 only when an unseen index
     * starts. Example: 5000 gives exactly 100 ticks of countdown (the 100th tick leaves 0, which
     * still passes the >= 0 test), so the 30000 ms countdown needs at least six distinct videos.
     */
    public int waitTime = firstWaitTime;//需要进行的视频观看时间
    public int countdownTime = rewardTime;//需要进行的倒计时时间

    @Override
    public void initViews() {
        initTitleBar("增强短视频");
        progressView = findViewById(R.id.cpv);
        downLayout = findViewById(R.id.rl_down);
        descText = findViewById(R.id.tv_desc);

        // The claim area starts disabled and the label shows 30, matching rewardTime in seconds. A
        // disabled view ignores taps, so the reward ad cannot be requested before the countdown
        // ends.
        downLayout.setEnabled(false);
        descText.setText("30");

        VideoContentConfig config = new VideoContentConfig.Builder()
                .setRewardDownTime(30)
                .setRewardCount(2)
                .setNeedBack(true)
                .build();
        OSETVideoContent.getInstance().setPosId("YOUR_VIDEO_CONTENT_POS_ID")
                .loadRecommend(new OSETVideoContentListener() {
                    /**
                     * 加载成功 返回视频view fragment 直接添加fragment即可
                     * @param result 视频view结果封装
                     */
                    @Override
                    public void onLoadSuccess(VideoContentResult result) {
                        // commitAllowingStateLoss lets the fragment swap go ahead even if the load
                        // result arrives after the activity has saved its state.
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_video, result.getFragment()).commitAllowingStateLoss();
                        //请求成功则销毁
                        OSETVideoContent.getInstance().destroy();
                        //这里可以是在用户首次进入该页面时就开启监听，也可用在单击事件中。
                        handler.postDelayed(progressTask, 50);

                    }

                    /**
                     * 加载失败
                     *
                     * @param code 错误码
                     * @param message 错误描述
                     */
                    @Override
                    public void onLoadFail(String code, String message) {
                        Log.e("SS-EnhanceVideoActiviy","onLoadFail errorCode="+code+" errorMessage="+message);
                    }

                    /**
                     *  开始播放视频
                     *
                     * @param index 第几个视频
                     * @param isAd 该视频是否是广告
                     * @param id 广告id
                     */
                    @Override
                    public void onVideoStart(int index, boolean isAd, String id) {
                        Log.e("SS-EnhanceVideoActiviy","startVideo--开始播放视频第"+index+"个");
                        //监听到播放视频 开启倒计时
                        playing =true;

                        // The check runs after playing is already set, so a replayed index still
                        // spends whatever budget remains from the last new video.
                        boolean played = false;
                        for (int playedId : playedIds){
                            if(playedId==index){
                                played = true;
                                break;
                            }
                        }
                        //如果当前视频没有播放过的视频
                        if(!played){
                            //重置时间
                            waitTime = firstWaitTime;
                            playedIds.add(index);
                        }

                    }

                    /**
                     * 播放完成
                     *
                     * @param index 第几个视频
                     * @param isAd 该视频是否是广告
                     * @param id 广告id
                     */
                    @Override
                    public void onVideoComplete(int index, boolean isAd, String id) {
                        playing=false;
                        Log.e("SS-EnhanceVideoActiviy","endVideo--完成播放视频第"+index+"个");
                    }
                    /**
                     * 视频异常
                     *
                     * @param index 第几个视频
                     * @param isAd 该视频是否是广告
                     * @param id 广告id
                     */
                    @Override
                    public void onVideoPlayError(int index, boolean isAd, String id, String errorCode, String errorMessage) {
                        Log.e("SS-EnhanceVideoActiviy","onVideoPlayError--视频播放报错"+index+"个");

                    }

                    /**
                     * 恢复播放
                     *
                     * @param index 第几个视频
                     * @param isAd 该视频是否是广告
                     * @param id 广告id
                     */
                    @Override
                    public void onVideoResume(int index, boolean isAd, String id) {
                        playing = true;
                        Log.e("SS-EnhanceVideoActiviy","resumeVideo--继续播放视频第"+index+"个");
                    }

                    /**
                     * 暂停播放
                     *
                     * @param index 第几个视频
                     * @param isAd 该视频是否是广告
                     * @param id 广告id
                     */
                    @Override
                    public void onVideoPause(int index, boolean isAd, String id) {
                        playing = false;
                        Log.e("SS-EnhanceVideoActiviy","pauseVideo--暂停播放视频第"+index+"个");

                    }
                });

        downLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRewardAd();
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_enhance_video;
    }

    /**
     * Created while the activity is being constructed, so the handler is bound to the main
     * thread's looper and progressTask may update views directly.
     */
    public Handler handler = new Handler();
    /**
     * Reposts itself at the end of every run, so it keeps ticking even while paused or after the
     * countdown has finished, until onDestroy removes it.
     */
    public Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            //如果播放视频
            if(playing){
                //减少相应待观看时间
                waitTime -= 50;
                //等待时间未用完时才进行倒计时
                if(waitTime>=0){

                    countdownTime -= 50;
                    Log.e("time-----",countdownTime+"");
                    // Once at or below zero, the view is pinned to full and the claim area is
                    // enabled. Later ticks keep lowering countdownTime but only repeat this branch
                    // until onReward resets it.
                    if(countdownTime<=0){
                        //展示完成进度
                        progressView.setCurrentProgress(10000);
                        downLayout.setEnabled(true);
                        descText.setText("领取");
                    }else{
                        //按比例展示倒计时
                        progressView.setCurrentProgress((int) (10000*(rewardTime-countdownTime)/(double)rewardTime));
                        descText.setText(""+(countdownTime/1000));
                        downLayout.setEnabled(false);
                    }

                }
            }
            handler.postDelayed(progressTask, 50);

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending repost so the chain stops touching this activity's views once the
        // activity is destroyed.
        handler.removeCallbacks(progressTask);
    }

    /**
     * Each tap loads a fresh rewarded ad for the position id and shows it on this activity as soon
     * as it loads. Load failures, and every listener callback except onReward, leave the countdown
     * finished and the claim area enabled.
     */
    public final void showRewardAd(){
        OSETRewardVideo.getInstance().setContext(this).setPosId("YOUR_REWARD_VIDEO_POS_ID")
                .loadAd(new OSETRewardAdLoadListener() {
                    @Override
                    public void onLoadSuccess(OSETRewardAd rewardAd) {
                        rewardAd.showAd(EnhanceVideoActiviy.this, new OSETRewardListener() {
                            @Override
                            public void onShow() {
                            }

                            @Override
                            public void onVideoStart() {

                            }

                            @Override
                            public void onVideoEnd() {

                            }

                            @Override
                            public void onClick() {

                            }

                            @Override
                            public void onReward() {
                                //重置时间
                                countdownTime = rewardTime;
                                progressView.setCurrentProgress(0);
                                descText.setText("30");
                                downLayout.setEnabled(false);

                                Toast.makeText(activity,"奖励红包达成，发放奖励~",Toast.LENGTH_SHORT).show();

                            }

                            @Override
                            public void onClose() {

                            }

                            @Override
                            public void onError(String code, String message) {

                            }

                            @Override
                            public void onServiceResponse(int code) {

                            }
                        });
                    }

                    @Override
                    public void onLoadFail(String code, String message) {

                    }
                });
    }

}
