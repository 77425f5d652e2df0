/*
 * Shows two kinds of interstitial ad, each from its own button: showButton loads one through
 * OSETInterstitial, horizontalButton through OSETInterstitialHorizontal. Each load shows the ad at
 * once on success with this activity as host, and the show callbacks toast every event, with
 * errors also logged under openseterror. No ad object is kept after showing, so the screen has no
 * state to release.
 */
package com.test.opensetdemo.ad;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.kc.openset.ad.interstital_horizontal.OSETInterstitialHorizontal;
import com.kc.openset.ad.intestitial.OSETInterstitial;
import com.kc.openset.ad.intestitial.OSETInterstitialAd;
import com.kc.openset.ad.listener.OSETInterstitialAdLoadListener;
import com.kc.openset.ad.listener.OSETInterstitialListener;
import com.shck.ouyinapp.R;
import com.test.opensetdemo.BaseActivity;

/**
 * 插屏广告
 */
public class AdInterstitialActivity extends BaseActivity {

    public Button showButton;
    public Button horizontalButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_insert;
    }

    @Override
    public void initViews() {
        // Sets the title text and makes the back icon finish this screen, using the views
        // BaseActivity's layout must provide.
        initTitleBar("插屏");
        showButton = findViewById(R.id.btn_show);
        horizontalButton = findViewById(R.id.btn_show_insert_horizontal);
        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new load; nothing blocks a second tap while one is pending.
                showInterstitialAd();
            }
        });
        horizontalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHorizontalInterstitialAd();
            }
        });
    }

    public final void showInterstitialAd() {
        // The context is set on the singleton before loadAd, and the position id is a fixed value.
        OSETInterstitial.getInstance()
                .setContext(this)
                .setPosId("YOUR_INTERSTITIAL_POS_ID")
                .loadAd(new OSETInterstitialAdLoadListener() {
                    @Override
                    public void onLoadSuccess(OSETInterstitialAd ad) {
                        // Shown right away on load; this activity is passed again as host for
                        // display.
                        ad.showAd(AdInterstitialActivity.this, new OSETInterstitialListener() {

                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                // Errors during show get a toast plus a log with code and message.
                                Toast.makeText(activity, "onError", Toast.LENGTH_SHORT).show();
                                Log.e("openseterror", "code:" + errorCode + "----message:" + errorMsg);
                            }

                            @Override
                            public void onShow() {
                                Toast.makeText(activity, "onShow", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onClick() {
                                Toast.makeText(activity, "onClick", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onClose() {
                                // Closing needs no cleanup here, since no reference to the ad is
                                // kept.
                                Toast.makeText(activity, "onClose", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    // A failed load ends here with no toast or log.
                    @Override
                    public void onLoadFail(String errorCode, String errorMsg) {
                    }
                });
    }

    public final void showHorizontalInterstitialAd() {
        // No setContext call is made on this singleton before loadAd; the activity reaches the SDK
        // only through showAd.
        OSETInterstitialHorizontal.getInstance()
                .setPosId("YOUR_HORIZONTAL_INTERSTITIAL_POS_ID")
                .loadAd(new OSETInterstitialAdLoadListener() {
                    @Override
                    public void onLoadSuccess(OSETInterstitialAd ad) {
                     // Same callbacks as showInterstitialAd, so both kinds of ad report events the
                     // same way.
                     ad.showAd(AdInterstitialActivity.this, new OSETInterstitialListener() {

                         @Override
                         public void onError(String errorCode, String errorMsg) {
                             Toast.makeText(activity, "onError", Toast.LENGTH_SHORT).show();
                             Log.e("openseterror", "code:" + errorCode + "----message:" + errorMsg);
                         }

                         @Override
                         public void onShow() {
                             Toast.makeText(activity, "onShow", Toast.LENGTH_SHORT).show();
                         }

                         @Override
                         public void onClick() {
                             Toast.makeText(activity, "onClick", Toast.LENGTH_SHORT).show();
                         }

                         @Override
                         public void onClose() {
                             Toast.makeText(activity, "onClose", Toast.LENGTH_SHORT).show();
                         }
                     });
                    }

                    // As with the vertical ad, a failed load is silent.
                    @Override
                    public void onLoadFail(String errorCode, String errorMsg) {
                    }
                });
    }


}
