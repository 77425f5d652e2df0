/*
 * Startup screen that loads a splash ad into a frame layout and then moves on to MainActivity. A
 * load failure, a show error and the ad closing each start MainActivity and finish this activity,
 * so the splash screen does not stay in the back stack. The time just before the load request is
 * kept so that onShow can log how long the ad took to appear.
 */
package com.test.opensetdemo.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.kc.openset.ad.listener.OSETSplashAdLoadListener;
import com.kc.openset.ad.listener.OSETSplashListener;
import com.kc.openset.ad.splash.OSETSplash;
import com.kc.openset.ad.splash.OSETSplashAd;
import com.shck.ouyinapp.R;
import com.test.opensetdemo.MainActivity;

public class SplashActivity extends AppCompatActivity {
    public FrameLayout frameLayout;
    public Activity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Inside the anonymous listeners "this" is the listener, so the activity is kept in a
        // field for building the Intents.
        activity = this;
        frameLayout = findViewById(R.id.fl);
        // Captured as a final local so the listener can read it. If the load starts at 1000 ms and
        // onShow fires at 1850 ms, the log shows 850.
        final long startTime = System.currentTimeMillis();
        OSETSplash.getInstance()
                .setContext(this)
                .setPosId("YOUR_SPLASH_POS_ID")
                .loadAd(new OSETSplashAdLoadListener() {
                    @Override
                    public void onLoadFail(String code, String message) {
                        // Finishing after startActivity removes the splash screen, so pressing
                        // Back in MainActivity does not return here.
                        startActivity(new Intent(activity, MainActivity.class));
                        finish();
                    }

                    @Override
                    public void onLoadSuccess(OSETSplashAd ad) {
                        ad.showAd(SplashActivity.this, frameLayout, new OSETSplashListener() {
                            @Override
                            public void onClick() {
                                // A click is only logged. Moving on to MainActivity waits for
                                // onClose.
                                Log.e("ss-SplashActivity", "onClick");
                            }

                            //广告关闭
                            @Override
                            public void onClose() {
                                Log.e("ss-SplashActivity", "onclose ");
                                startActivity(new Intent(activity, MainActivity.class));
                                finish();
                            }

                            //广告报错
                            @Override
                            public void onError(String code, String message) {
                                Log.e("ss-SplashActivity", "onError——————code:" + code + "----message:" + message);
                                startActivity(new Intent(activity, MainActivity.class));
                                finish();
                            }

                            //广告显示
                            @Override
                            public void onShow() {
                                Log.e("ss-SplashActivity", "onShow " + (System.currentTimeMillis() - startTime));
                            }
                        });
                    }
                });
    }
}
