/*
 * Loads a banner on each tap of the show button and places it in the fl container. The click
 * empties the container and calls loadBannerAd; on success the ad is kept in bannerAd and
 * rendered, and the rendered view replaces the container's contents. bannerAd holds at most one
 * live banner: destroyBannerAd releases it before a new one is stored, on render error, on close
 * and in onDestroy.
 */
package com.test.opensetdemo.ad;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.kc.openset.ad.banner.OSETBanner;
import com.kc.openset.ad.banner.OSETBannerAd;
import com.kc.openset.ad.listener.OSETBannerAdLoadListener;
import com.kc.openset.ad.listener.OSETBannerListener;
import com.shck.ouyinapp.R;
import com.test.opensetdemo.BaseActivity;

/**
 * banner广告
 */
public class AdBannerActivity extends BaseActivity {

    /**
     * Emptied on every tap and again before a rendered banner view is added, so it shows at most
     * one banner.
     */
    public FrameLayout adContainer;

    public Button showButton;

    /**
     * The banner this screen currently owns, or null when none is loaded or it has been released.
     */
    public OSETBannerAd bannerAd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner;
    }

    @Override
    public void initViews() {
        initTitleBar("Banner");
        adContainer = findViewById(R.id.fl);
        showButton = findViewById(R.id.btn_show);
        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first removes the previous banner's view while the new one loads.
                adContainer.removeAllViews();
                loadBannerAd();
            }
        });
    }

    /**
     * Releases and clears the ad so later calls do nothing; runs on render error, on close, before
     * a newly loaded banner is stored and in onDestroy.
     */
    public final void destroyBannerAd() {
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }

    public final void loadBannerAd() {
        OSETBanner.getInstance()
                .setContext(this)
                .setPosId("YOUR_BANNER_POS_ID")
                .loadAd(new OSETBannerAdLoadListener() {

                    @Override
                    public void onLoadSuccess(OSETBannerAd ad) {
                        // A load that completes after onDestroy is released at once.
                        if (isDestroyed()) {
                            ad.destroy();
                            return;
                        }
                        // Stored before render so that an error, a close or onDestroy can release
                        // it; a banner from an earlier tap is released first.
                        destroyBannerAd();
                        bannerAd = ad;
                        ad.render(AdBannerActivity.this, new OSETBannerListener() {
                            @Override
                            public void onRenderSuccess(View view) {
                                Toast.makeText(activity, "onLoad", Toast.LENGTH_SHORT).show();
                                // Removes anything added since the tap, for example a view from an
                                // earlier render, so only this banner is shown.
                                adContainer.removeAllViews();
                                adContainer.addView(view);
                            }

                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                // Releasing here clears bannerAd, so onDestroy does not release
                                // the same ad again.
                                destroyBannerAd();
                                Toast.makeText(activity, errorCode + ":" + errorMsg, Toast.LENGTH_SHORT).show();
                                Log.e("openseterror", "code:" + errorCode + "----message:" + errorMsg);
                            }

                            @Override
                            public void onShow(View view) {
                                Toast.makeText(activity, "onShow", Toast.LENGTH_SHORT).show();

                            }

                            @Override
                            public void onClose(View view) {
                                // Releasing on close also clears bannerAd, so a later tap starts
                                // from an empty field.
                                destroyBannerAd();
                                Toast.makeText(activity, "onClose", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onClick(View view) {
                                Toast.makeText(activity, "onClick", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }

                    // A failed load leaves bannerAd and the emptied container unchanged.
                    @Override
                    public void onLoadFail(String errorCode, String errorMsg) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; a load finishing later is handled by the isDestroyed check
        // in onLoadSuccess.
        destroyBannerAd();
    }
}
