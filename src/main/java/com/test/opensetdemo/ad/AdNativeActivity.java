/*
 * Lets the user request native feed ads and then place the rendered ad views into a vertical
 * layout. A load click calls loadNativeAd, which asks the OSETNative singleton for an ad and
 * renders it. Each successful render appends the view to adViews and enables Show. A Show click
 * empties the layout and adds every view in adViews. adViews is shared by the render callbacks,
 * the Show handler and onClose. It is not cleared between loads, so each Show re-adds every view
 * that has not been closed. Buttons are gated by pairing setClickable with a gray or normal
 * background.
 */
package com.test.opensetdemo.ad;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.kc.openset.ad._native.OSETNative;
import com.kc.openset.ad._native.OSETNativeAd;
import com.kc.openset.ad.listener.OSETNativeAdLoadListener;
import com.kc.openset.ad.listener.OSETNativeListener;
import com.shck.ouyinapp.R;
import com.test.opensetdemo.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AdNativeActivity extends BaseActivity {
    public Button loadButton;
    public Button showButton;

    public LinearLayout informationLayout;

    /**
     * Views rendered so far, in render order. Only onClose removes an entry, so views from earlier
     * loads stay here and are shown again.
     */
    public List<View> adViews = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    public void initViews() {
        initTitleBar("原生信息流");

        informationLayout = findViewById(R.id.ll_information);
        loadButton = findViewById(R.id.btn_load);
        showButton = findViewById(R.id.btn_show);
        loadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadNativeAd(informationLayout.getWidth(), 0, 5);
                // Load stays disabled until onShow, onError, onLoadFail or a show click re-enables
                // it, so a second request is not started from the button while one is pending.
                loadButton.setClickable(false);
                loadButton.setBackgroundResource(R.drawable.bg_btn_gray);
            }
        });

        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showButton.setClickable(false);
                showButton.setBackgroundResource(R.drawable.bg_btn_gray);
                // Emptying the layout first means the loop below can rebuild it from adViews
                // without adding duplicates.
                informationLayout.removeAllViews();
                if (!adViews.isEmpty()) {
                    for (View adView : adViews) {
                        // The layout was just emptied, so a non-null parent is another container.
                        // Android throws if a view that already has a parent is added, so that
                        // parent is cleared first.
                        if (adView.getParent() != null) {
                            ((ViewGroup) adView.getParent()).removeAllViews();
                        }
                        informationLayout.addView(adView);
                    }
                }
                // Once the ads are on screen, Load is enabled again so more ads can be fetched and
                // appended to adViews.
                loadButton.setClickable(true);
                loadButton.setBackgroundResource(R.drawable.bg_main_information);
            }
        });
        // Show stays unclickable until onRenderSuccess adds a view to adViews. Set after
        // setOnClickListener, which makes a view clickable again.
        showButton.setClickable(false);


    }

    /**
     * 加载广告
     */
    public final void loadNativeAd(int width, int height, int number) {
        OSETNative.getInstance()
                .setContext(this)
                .setPosId("YOUR_NATIVE_POS_ID")
                .loadAd(new OSETNativeAdLoadListener() {
                    @Override
                    public void onLoadSuccess(OSETNativeAd ad) {
                        // Rendering is asynchronous. The view only reaches adViews in
                        // onRenderSuccess, so Show remains disabled until that callback runs.
                        ad.render(AdNativeActivity.this, new OSETNativeListener() {
                            @Override
                            public void onShow(View adView) {
                                Log.d("ss-AdNativeActivity", "onShow");
                                // A successful show ends the pending request, so Load is enabled
                                // for the next one.
                                loadButton.setClickable(true);
                                loadButton.setBackgroundResource(R.drawable.bg_main_information);
                            }

                            @Override
                            public void onClick(View adView) {
                                //点击回调，广告被点击时触发
                                Log.d("ss-AdNativeActivity", "onClick");
                            }

                            @Override
                            public void onRenderSuccess(View adView) {
                                Log.d("ss-AdNativeActivity", "onRenderSuccess");
                                // Show is enabled after the first render. Later renders append to
                                // the list and are picked up by the next Show click.
                                adViews.add(adView);
                                showButton.setClickable(true);
                                showButton.setBackgroundResource(R.drawable.bg_main_information);
                            }

                            @Override
                            public void onClose(View adView) {
                                Log.d("ss-AdNativeActivity", "onClose");
                                //移除广告view，不再显示
                                informationLayout.removeView(adView);
                                // The view is dropped from the list as well, so the next Show
                                // click does not add a closed ad back.
                                adViews.remove(adView);
                            }

                            @Override
                            public void onError(String code, String message) {
                                Log.d("ss-AdNativeActivity", "onError + code="+code+" message="+message);
                                loadButton.setClickable(true);
                                loadButton.setBackgroundResource(R.drawable.bg_main_information);
                            }
                        });
                    }

                    @Override
                    public void onLoadFail(String code, String message) {
                        // On a failed load only Load is re-enabled. Show keeps whatever state
                        // earlier renders left it in.
                        loadButton.setClickable(true);
                        loadButton.setBackgroundResource(R.drawable.bg_main_information);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
