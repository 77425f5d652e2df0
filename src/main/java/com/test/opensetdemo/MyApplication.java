/*
 * Sets up process-wide services at startup: attachBaseContext installs MultiDex and logs the
 * process name, and onCreate keeps the application as a static Context, starts crash reporting,
 * gives WebView a per-process data directory on Android P and later, then sets the ad SDK user id
 * and initialises the SDK.
 */
package com.test.opensetdemo;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import crash.report.sdk.api.CrashReport;

import com.kc.openset.config.OSETSDK;
import com.kc.openset.listener.OSETInitListener;

public class MyApplication extends Application {
    /**
     * Set in onCreate; null before that point.
     */
    public static Context appContext;
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed before any other code runs, so classes in the secondary dex files load.
        MultiDex.install(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            Log.e("aaaaaa","进程名："+processName);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_CRASH_REPORT_APP_ID", false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            // 多进程时为各进程的 WebView 设置独立的数据目录
            try {
                // The catch keeps an exception thrown here from stopping the SDK setup that
                // follows.
                WebView.setDataDirectorySuffix(processName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The user id is set before init is called.
        OSETSDK.getInstance().setUserId("YOUR_USER_ID");
        OSETSDK.getInstance().init(this, "YOUR_OSET_APP_KEY", new OSETInitListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(String s) {

            }
        });
        OSETSDK.getInstance().getVersionCode(); // sdk版本号
        OSETSDK.getInstance().getVersionName(); // sdk版本name


        Log.e("aaaaaaaadfsdf","当前版本号："+  Build.VERSION.SDK_INT+"——android O版本号："+Build.VERSION_CODES.O);
    }
}
