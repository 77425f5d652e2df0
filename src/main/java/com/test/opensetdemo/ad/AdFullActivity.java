/*
 * Loads a full-screen video ad on a button tap and shows it as soon as it loads. The tap starts
 * the load and greys out the button; the button's clickable state and background are the only
 * state shared across the callbacks, and they are restored when playback fails, the ad closes or
 * the load fails. Start, end, show and click events are only logged or toasted.
 */
package com.test.opensetdemo.ad;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.kc.openset.ad.full.OSETFullAd;
import com.kc.openset.ad.full.OSETFullVideo;
import com.kc.openset.ad.listener.OSETFullAdLoadListener;
import com.kc.openset.ad.listener.OSETFullVideoListener;
import com.shck.ouyinapp.R;
import com.test.opensetdemo.BaseActivity;

/**
 * 全屏视频广告
 */
public class AdFullActivity extends BaseActivity {


    /**
     * Disabled while an ad is loading or showing; its background switches between bg_btn_gray and
     * bg_main_full to mirror that.
     */
    public Button loadButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_full;
    }

    @Override
    public void initViews() {
        initTitleBar("全屏视频");
        loadButton = findViewById(R.id.btn_load);
        loadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled during load and play to block repeated loads; only the
                // onError, onClose and onLoadFail callbacks below restore it.
                loadFullVideoAd();
                loadButton.setClickable(false);
                loadButton.setBackgroundResource(R.drawable.bg_btn_gray);
            }
        });
    }

    public final void loadFullVideoAd() {
        // The toast confirms the tap before the SDK call is made.
        Toast.makeText(activity, "开始加载广告", Toast.LENGTH_SHORT).show();
        OSETFullVideo.getInstance()
                .setContext(AdFullActivity.this)
                .setPosId("YOUR_FULL_VIDEO_POS_ID")
                .loadAd(new OSETFullAdLoadListener() {
                    @Override
                    public void onLoadSuccess(OSETFullAd fullAd) {
                        // The ad is shown at once on load, with this activity as host, so no ad
                        // object is stored for later.
                        fullAd.showAd(AdFullActivity.this, new OSETFullVideoListener() {
                            @Override
                            public void onError(String code, String message) {
                                // Same restore as onClose and onLoadFail: clickable again and the
                                // normal background.
                                loadButton.setClickable(true);
                                loadButton.setBackgroundResource(R.drawable.bg_main_full);
                                Toast.makeText(activity, "onError", Toast.LENGTH_SHORT).show();
                                Log.e("ss-AdFullActivity", "onError code:" + code + "----message:" + message);
                            }

                            @Override
                            public void onShow() {
                                // Logs use the tag ss-AdFullActivity, so all events of this screen
                                // can be filtered together.
                                Log.d("ss-AdFullActivity", "onShow");
                                Toast.makeText(activity, "onShow", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onVideoStart() {
                                // Start and end of playback are only logged, with no UI change.
                                Log.d("ss-AdFullActivity", "onVideoStart---");
                            }

                            @Override
                            public void onVideoEnd() {
                                Log.d("ss-AdFullActivity", "onVideoEnd---key:");
                            }

                            @Override
                            public void onClose() {
                                Log.d("ss-AdFullActivity", "onClose");
                                // Closing ends the ad's life here; the button is restored so
                                // another load can start.
                                loadButton.setClickable(true); //可点击
                                loadButton.setBackgroundResource(R.drawable.bg_main_full);
                            }

                            @Override
                            public void onClick() {
                                Log.d("ss-AdFullActivity", "onClick---");
                            }
                        });
                    }

                    // A failed load restores the button so the user can try again.
                    @Override
                    public void onLoadFail(String code, String error) {
                        loadButton.setClickable(true);
                        loadButton.setBackgroundResource(R.drawable.bg_main_full);
                    }
                });
    }
}
