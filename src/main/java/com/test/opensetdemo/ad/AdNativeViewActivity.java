/*
 * Loads one self-rendered native ad and shows it in one of two dialogs, each built from a
 * different layout config. A load click destroys any held ad, detaches the list adapter, disables
 * all three buttons and calls loadNativeViewAd. On success the ad is stored in nativeViewAd on the
 * main thread and both show buttons are enabled. Either show button renders the stored ad with its
 * own config, and on render success opens a dialog whose listener calls destroyAd. nativeViewAd is
 * the shared state. destroyAd is reached from reload, both dialog listeners and onDestroy; it
 * destroys the ad and nulls the field, so the show handlers return early when nothing is held.
 */
package com.test.opensetdemo.ad;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kc.openset.ad.NativeViewConfig;
import com.kc.openset.ad.listener.OSETNativeViewAdLoadListener;
import com.kc.openset.ad.listener.OSETNativeViewListener;
import com.kc.openset.ad.native_view.OSETNativeView;
import com.kc.openset.ad.native_view.OSETNativeViewAd;
import com.shck.ouyinapp.R;
import com.test.opensetdemo.BaseActivity;
import com.test.opensetdemo.ad.nativeview.NativeViewCountdownDialog;
import com.test.opensetdemo.ad.nativeview.NativeViewDialog;

public class AdNativeViewActivity extends BaseActivity {
    public Button loadButton;
    public Button showButton;
    public Button showDialogButton;
    public RecyclerView recyclerView;
    /**
     * Created by the plain show path's onRenderSuccess and read by its onClick. It stays null
     * until the first render in that path.
     */
    public NativeViewDialog dialog;
    /**
     * Created by the countdown path's onRenderSuccess. Its onClick handler uses it to start the
     * countdown.
     */
    public NativeViewCountdownDialog countdownDialog;

    /**
     * Written only inside the runnable that onLoadSuccess posts to the main looper, and set back
     * to null by destroyAd.
     */
    public OSETNativeViewAd nativeViewAd;

    public LinearLayout informationLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_native_veiw;
    }

    @Override
    public void initViews() {
        initTitleBar("信息流自渲染");
        informationLayout = findViewById(R.id.ll_information);
        loadButton = findViewById(R.id.btn_load);
        showButton = findViewById(R.id.btn_show);
        showDialogButton = findViewById(R.id.btn_show_dialog);
        recyclerView = findViewById(R.id.information_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        loadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //加载之前先销毁上一个广告对象
                destroyAd();
                loadNativeViewAd(informationLayout.getWidth(), 0, 5);
                loadButton.setClickable(false);
                loadButton.setBackgroundResource(R.drawable.bg_btn_gray);
                showDialogButton.setClickable(false);
                showDialogButton.setBackgroundResource(R.drawable.bg_btn_gray);
                showButton.setClickable(false);
                showButton.setBackgroundResource(R.drawable.bg_btn_gray);
                // Detaches any adapter so the list shows nothing while the new ad is loading.
                recyclerView.setAdapter(null);
            }
        });

        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both show buttons are disabled before rendering. Each loaded ad is therefore
                // rendered at most once from the buttons, and showing it again needs a new load.
                showButton.setClickable(false);
                showButton.setBackgroundResource(R.drawable.bg_btn_gray);
                showDialogButton.setClickable(false);
                showDialogButton.setBackgroundResource(R.drawable.bg_btn_gray);
                //return 没拿到广告
                if (nativeViewAd == null) return;
                // The plain config maps every element id of native_view_layout, so the rendered
                // view is filled from that layout.
                nativeViewAd.render(AdNativeViewActivity.this, buildNativeViewConfig(), new OSETNativeViewListener() {
                    @Override
                    public void onShow(View adView) {
                        Log.d("ss-AdNativeViewActivity", "七月自渲染广告show对象=" + adView);
                    }

                    @Override
                    public void onRenderSuccess(View adView) {
                        dialog = new NativeViewDialog(adView);
                        // When the dialog fires its listener, the ad is destroyed and nativeViewAd
                        // becomes null. The show buttons then stay gray until the next successful
                        // load.
                        dialog.setListener(() -> destroyAd());
                        dialog.show(getSupportFragmentManager(), "NativeViewDialog");
                    }

                    @Override
                    public void onClick(View adView) {
                        Log.d("ss-AdNativeViewActivity", "七月自渲染广告click对象=" + adView);
                        if (dialog != null) {
                            // The null check covers a click that arrives before onRenderSuccess
                            // has created a dialog.
                            dialog.dismissDelayed();
                        }
                    }

                    @Override
                    public void onClose(View adView) {
                        Log.d("ss-AdNativeViewActivity", "七月自渲染广告close对象=" + adView);
                        informationLayout.removeView(adView);
                    }

                    @Override
                    public void onError(String code, String message) {
                        // Posting to the main looper makes the button update run on the UI thread,
                        // whatever thread delivers the callback.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                loadButton.setClickable(true);
                                loadButton.setBackgroundResource(R.drawable.bg_main_information);
                            }
                        });

                    }
                });
                // Load is enabled right after render is requested, without waiting for
                // onRenderSuccess or onError.
                loadButton.setClickable(true);
                loadButton.setBackgroundResource(R.drawable.bg_main_information);

            }
        });

        showDialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This path re-enables Load before the null check. Load is usable even when no ad
                // is held, unlike the plain show path, which returns first.
                loadButton.setClickable(true);
                loadButton.setBackgroundResource(R.drawable.bg_main_information);
                showButton.setClickable(false);
                showButton.setBackgroundResource(R.drawable.bg_btn_gray);
                showDialogButton.setClickable(false);
                showDialogButton.setBackgroundResource(R.drawable.bg_btn_gray);

                //return 没拿到广告
                if (nativeViewAd == null) return;
                nativeViewAd.render(AdNativeViewActivity.this, buildCountdownViewConfig(), new OSETNativeViewListener() {
                    @Override
                    public void onShow(View adView) {
                        Log.d("ss-AdNativeViewActivity", "七月自渲染广告show对象=" + adView);
                    }

                    @Override
                    public void onRenderSuccess(View adView) {
                        countdownDialog = new NativeViewCountdownDialog(adView);
                        // Same teardown as the plain dialog: the listener destroys and clears the
                        // held ad.
                        countdownDialog.setListener(() -> destroyAd());
                        countdownDialog.show(getSupportFragmentManager(), "NativeViewDialog");
                    }

                    @Override
                    public void onClick(View adView) {
                        Log.d("ss-AdNativeViewActivity", "七月自渲染广告click对象=" + adView);
                        // A click on the rendered ad starts the dialog's countdown instead of the
                        // delayed dismiss used in the plain path.
                        countdownDialog.startCountdown();
                    }

                    @Override
                    public void onClose(View adView) {
                        Log.d("ss-AdNativeViewActivity", "七月自渲染广告close对象=" + adView);
                        informationLayout.removeView(adView);
                    }

                    @Override
                    public void onError(String code, String message) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                loadButton.setClickable(true);
                                loadButton.setBackgroundResource(R.drawable.bg_main_information);
                            }
                        });
                    }
                });
            }
        });
        // Both show buttons stay disabled until onLoadSuccess stores an ad. Set after
        // setOnClickListener, which makes a view clickable again.
        showButton.setClickable(false);
        showDialogButton.setClickable(false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The held ad is released when the activity is destroyed. destroyAd does nothing if the ad
        // was already cleared.
        destroyAd();
    }

    /**
     * 销毁广告
     */
    public final void destroyAd() {
        // The null check makes repeated calls from reload, the dialog listeners and onDestroy
        // harmless. Only the first call destroys the ad.
        if (nativeViewAd != null) {
            nativeViewAd.destroy();
            nativeViewAd = null;
        }
    }

    /**
     * 广告的config，用户传入布局id，以及广告元素对应id，如标题-标题对应的textview
     *
     * @return NativeViewConfig信息流自渲染广告
     */
    public NativeViewConfig buildNativeViewConfig() {
        return new NativeViewConfig.Builder()
                .setLayoutId(R.layout.native_view_layout)           //自渲染广告布局Layout，该id是广告布局对应的R.layout.xxx id
                .setTitleId(R.id.tv_title)                          //自渲染广告标题
                .setAdSourceId(R.id.tv_ad_source)                   //自渲染广告来源文案
                .setAdSourceImgId(R.id.iv_ad_source_img)            //自渲染广告来源logo
                .setContentId(R.id.tv_content)                      //自渲染广告描述
                .setActBtnId(R.id.btn_action)                       //自渲染广告按钮
                .setCloseImgId(R.id.iv_close)                       //自渲染广告关闭
                .setAppNameId(R.id.tv_app_name)                     //自渲染广告应用名
                .setAppAuthorNameId(R.id.tv_app_auother)            //自渲染广告应用开发商
                .setAppVersionId(R.id.tv_app_version)               //自渲染广告应用版本号
                .setAppPermissionId(R.id.tv_app_permission)         //自渲染广告应用权限列表
                .setAppPrivacyId(R.id.tv_app_privacy)               //自渲染广告应用隐私协议
                .setAppFunctionId(R.id.tv_app_function)             //自渲染广告应用功能简介
                .setAdIconId(R.id.iv_icon)                          //自渲染广告图标
                .setAdMediaId(R.id.fl_media)                        //自渲染广告大图、视频区域，显示广告的大图或者视频内容
                .builder();
    }

    /**
     * Maps only the title, content and media ids inside count_down_ad_view. The source, close,
     * icon and app-info elements used by the plain config are left unset.
     */
    public NativeViewConfig buildCountdownViewConfig() {
        return new NativeViewConfig.Builder()
                .setLayoutId(R.layout.count_down_ad_view)           //自渲染广告布局Layout，该id是广告布局对应的R.layout.xxx id
                .setTitleId(R.id.tv_title)                          //自渲染广告标题
                .setContentId(R.id.tv_content)                      //自渲染广告描述
                .setAdMediaId(R.id.fl_media)                        //自渲染广告大图、视频区域，显示广告的大图或者视频内容
                .builder();
    }

    /**
     * 信息流自渲染
     */
    public final void loadNativeViewAd(int width, int height, int number) {
        // Uses the OSETNativeView singleton with this activity as context. A load replaces nothing
        // by itself; the previous ad is destroyed by the click handler before this call.
        OSETNativeView.getInstance()
                .setContext(this)
                .setPosId("YOUR_NATIVE_VIEW_POS_ID")
                .loadAd(new OSETNativeViewAdLoadListener() {
                    @Override
                    public void onLoadFail(String code, String message) {
                        // A failure re-enables only Load. The show buttons stay disabled from the
                        // load click, because no ad is stored.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                loadButton.setClickable(true);
                                loadButton.setBackgroundResource(R.drawable.bg_main_information);
                            }
                        });
                    }

                    @Override
                    public void onLoadSuccess(OSETNativeViewAd ad) {
                        // The field is written on the main thread, the same thread on which the
                        // show handlers read it, and the buttons are enabled in the same runnable.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            nativeViewAd = ad;
                            showButton.setClickable(true);
                            showButton.setBackgroundResource(R.drawable.bg_main_information);
                            showDialogButton.setClickable(true);
                            showDialogButton.setBackgroundResource(R.drawable.bg_main_information);

                        });
                    }
                });
    }

}
