/*
 * Loads one draw-style native ad as soon as the screen's views are set up and places its rendered
 * view in the fl container. The load listener receives the ad and asks it to render against this
 * activity. The render listener adds the view on success and removes it on close, so the container
 * holds the ad only between those two callbacks. Load and render failures are only logged under
 * the ss-AdDrawNativeActivity tag, which leaves the container empty.
 */
package com.test.opensetdemo.ad.draw;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kc.openset.ad._native.OSETNative;
import com.kc.openset.ad._native.OSETNativeAd;
import com.kc.openset.ad.listener.OSETNativeAdLoadListener;
import com.kc.openset.ad.listener.OSETNativeListener;
import com.shck.ouyinapp.R;
import com.test.opensetdemo.BaseActivity;

/**
 * Draw feed demo: one native ad is loaded on open and its view fills fl.
 */
public class AdDrawNativeActivity extends BaseActivity {
    public FrameLayout drawLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_native;
    }

    @Override
    public void initViews() {
        initTitleBar("Draw信息流");
        drawLayout = findViewById(R.id.fl);
        // drawLayout must be found before this call because the render callback adds the ad view
        // to it; the load starts here, with no button press.
        loadDrawAd();
    }

    public final void loadDrawAd() {
        // The context and position id are set on the shared instance before loadAd starts the
        // request.
        OSETNative.getInstance()
                .setContext(this)
                .setPosId("YOUR_DRAW_POS_ID")
                .loadAd(new OSETNativeAdLoadListener() {
                    @Override
                    public void onLoadSuccess(OSETNativeAd ad) {
                        // Rendering is asked for only after a successful load, and the rendered
                        // view arrives in onRenderSuccess rather than here.
                        ad.render(AdDrawNativeActivity.this, new OSETNativeListener() {
                            @Override
                            public void onShow(View adView) {
                                Log.d("ss-AdDrawNativeActivity", "onShow");
                            }

                            @Override
                            public void onClick(View adView) {
                                Log.d("ss-AdDrawNativeActivity", "onClick");
                            }

                            @Override
                            public void onRenderSuccess(View adView) {
                                Log.d("ss-AdDrawNativeActivity", "onRenderSuccess");
                                // Full width and height: a draw ad takes the whole screen below
                                // the title bar.
                                drawLayout.addView(adView, new FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            }

                            @Override
                            public void onClose(View adView) {
                                Log.d("ss-AdDrawNativeActivity", "onClose");
                                // Removing the view on close empties the container again; nothing
                                // here loads a replacement ad.
                                drawLayout.removeView(adView);
                            }

                            @Override
                            public void onError(String code, String message) {
                                Log.d("ss-AdDrawNativeActivity", "onError + code=" + code + " message=" + message);
                            }
                        });
                    }

                    @Override
                    public void onLoadFail(String code, String message) {
                        // On failure nothing is added, so fl stays empty.
                        Log.d("ss-AdDrawNativeActivity", "onLoadFail + code=" + code + " message=" + message);
                    }
                });
    }
}
