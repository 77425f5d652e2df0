/*
 * Builds a screen whose show button hands the current activity and three position ids to the
 * shared OSETWeather instance, which presents the weather page. The reward callback receives an ad
 * id but does nothing with it.
 */
package com.test.opensetdemo.content;

import android.view.View;
import android.widget.Button;

import com.kc.openset.OSETWeather;
import com.kc.openset.OSETWeatherListener;
import com.shck.ouyinapp.R;
import com.test.opensetdemo.BaseActivity;

/**
 * Screen with a single button that opens the weather page through OSETWeather.
 */
public class WeatherActivity extends BaseActivity {

    public Button showButton;

    @Override
    public void initViews() {
        initTitleBar("天气预报");
        showButton = findViewById(R.id.btn_show);
        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWeather();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weather;
    }

    /**
     * Runs on every tap of the button, so repeated taps each call show again.
     */
    public final void showWeather(){
        // Position ids go in banner, insert, reward-video order.
        OSETWeather.getInstance().show(activity, "YOUR_BANNER_POS_ID",
                "YOUR_INSERT_POS_ID",
                "YOUR_REWARD_VIDEO_POS_ID",
                new OSETWeatherListener() {
                    @Override
                    public void onReward(String adId) {

                    }
                });
    }

}
