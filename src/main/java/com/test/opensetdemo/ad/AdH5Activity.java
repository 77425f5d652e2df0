/*
 * Hosts a local HTML page that asks for ads through a JavaScript bridge. initViews calls startLoad
 * on the reward, interstitial and full video singletons with their position ids, configures the
 * WebView, loads ad_h5.html from assets and registers this activity under the name
 * adSetSdkJSInterface. The page then calls showFullVideoAd, showInsertAd or showRewardAd with a
 * position id; each sets that id on the matching singleton, loads an ad and shows it on success
 * with this activity as host. Results are reported through toasts and logs, not returned to the
 * page.
 */
package com.test.opensetdemo.ad;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.kc.openset.ad.full.OSETFullAd;
import com.kc.openset.ad.full.OSETFullVideo;
import com.kc.openset.ad.intestitial.OSETInterstitial;
import com.kc.openset.ad.intestitial.OSETInterstitialAd;
import com.kc.openset.ad.listener.OSETFullAdLoadListener;
import com.kc.openset.ad.listener.OSETFullVideoListener;
import com.kc.openset.ad.listener.OSETInterstitialAdLoadListener;
import com.kc.openset.ad.listener.OSETInterstitialListener;
import com.kc.openset.ad.listener.OSETRewardAdLoadListener;
import com.kc.openset.ad.listener.OSETRewardListener;
import com.kc.openset.ad.reward.OSETRewardAd;
import com.kc.openset.ad.reward.OSETRewardVideo;
import com.shck.ouyinapp.R;
import com.test.opensetdemo.BaseActivity;

public class AdH5Activity extends BaseActivity {

    /**
     * Found in initViews before it is configured and loaded.
     */
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5_ad;
    }

    @Override
    public void initViews() {
        // This layout's back icon is wired here directly, since initTitleBar is not called on this
        // screen.
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            onBackClick(view);
        });
        // Each singleton receives context and position id before startLoad; the reward and
        // interstitial ones also get the user id.
        OSETRewardVideo.getInstance().setContext(AdH5Activity.this).setUserId("YOUR_USER_ID").setPosId("YOUR_REWARD_POS_ID").startLoad();
        OSETInterstitial.getInstance().setContext(this).setUserId("YOUR_USER_ID").setPosId("YOUR_INTERSTITIAL_POS_ID").startLoad();
        OSETFullVideo.getInstance().setContext(AdH5Activity.this).setPosId("YOUR_FULL_VIDEO_POS_ID").startLoad();
        webView = findViewById(R.id.webView);
        configWebView(webView);
        webView.loadUrl("file:///android_asset/ad_h5.html");
        // Only methods marked @JavascriptInterface are visible to the page under this name; the
        // page can call them with any position id string.
        webView.addJavascriptInterface(AdH5Activity.this, "adSetSdkJSInterface");
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 显示插屏广告
     *
     * @param posId 广告位ID
     */
    private void showInterstitialAd(String posId) {
        // Reached from showInsertAd through runOnUiThread, so the SDK call and toasts run on the
        // main thread. The position id comes from the page rather than a constant.
        OSETInterstitial.getInstance()
                .setPosId(posId)
                .setContext(AdH5Activity.this)
                .loadAd(new OSETInterstitialAdLoadListener() {
                    @Override
                    public void onLoadSuccess(OSETInterstitialAd ad) {
                        ad.showAd(AdH5Activity.this, new OSETInterstitialListener() {

                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                // Errors are toasted and logged under openseterror with their code
                                // and message.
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

                    @Override
                    public void onLoadFail(String errorCode, String errorMsg) {

                    }
                });
    }

    public final void configWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the page to call the bridge; DOM storage lets the page use
        // localStorage.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Pinch zoom works through the built-in controls while the on-screen zoom buttons stay
        // hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // With wide viewport and overview mode the page is laid out at its viewport width and
        // zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, an https page may also load http resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @JavascriptInterface
    public void showFullVideoAd(String posId) {
        // WebView calls bridge methods on its own background thread; this method calls the SDK
        // from that thread without posting to the UI thread, unlike showInsertAd.
        Log.d("AdH5Activity", "showFullVideoAd: " + posId);
        OSETFullVideo.getInstance()
                .setPosId(posId)
                .setContext(AdH5Activity.this)
                .loadAd(new OSETFullAdLoadListener() {
                    @Override
                    public void onLoadSuccess(OSETFullAd fullAd) {
                        // The video is shown at once on load; its callbacks only toast or log.
                        fullAd.showAd(AdH5Activity.this, new OSETFullVideoListener() {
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
                            public void onVideoStart() {
                                Log.e("FullVideo", "onVideoStart---");
                            }

                            @Override
                            public void onVideoEnd() {
                                Log.e("FullVideo", "onVideoEnd---" + "key:");
                            }

                            @Override
                            public void onClose() {
                                Log.e("FullVideo", "onClose---" + "key:");
                            }

                            @Override
                            public void onClick() {
                                Log.e("FullVideo", "onClick---");
                            }
                        });
                    }

                    @Override
                    public void onLoadFail(String errorCode, String errorMsg) {

                    }
                });
    }

    @JavascriptInterface
    public void showInsertAd(String posId) {
        Log.d("AdH5Activity", "showInsertAd: " + posId);
        // Bridge calls arrive off the main thread, so the interstitial load and its toasts are
        // posted to the UI thread.
        activity.runOnUiThread(() -> {
            showInterstitialAd(posId);

        });

    }


    @JavascriptInterface
    public void showRewardAd(String posId) {
        Log.d("AdH5Activity", "showRewardAd: " + posId);
        // Like showFullVideoAd, this calls the SDK on the bridge thread; each playback callback
        // that has a body logs under the AdH5Activity tag.
        OSETRewardVideo.getInstance().setPosId(posId).setContext(AdH5Activity.this).loadAd(new OSETRewardAdLoadListener() {
            @Override
            public void onLoadSuccess(OSETRewardAd ad) {
             ad.showAd(AdH5Activity.this, new OSETRewardListener() {

                 @Override
                 public void onServiceResponse(int code) {

                 }

                 @Override
                 public void onVideoStart() {
                     Log.d("AdH5Activity", "onVideoStart");
                 }

                 @Override
                 public void onReward() {

                 }

                 @Override
                 public void onVideoEnd() {
                     Log.d("AdH5Activity", "onVideoEnd");
                 }

                 @Override
                 public void onError(String code, String message) {
                     Log.d("AdH5Activity", "onError");
                 }

                 @Override
                 public void onShow() {
                     Log.d("AdH5Activity", "onShow");
                 }

                 @Override
                 public void onClose() {
                     Log.d("AdH5Activity", "onClose");
                 }

                 @Override
                 public void onClick() {
                     Log.d("AdH5Activity", "onClick");
                 }
             });
            }

            @Override
            public void onLoadFail(String code, String error) {

            }
        });
    }
}
