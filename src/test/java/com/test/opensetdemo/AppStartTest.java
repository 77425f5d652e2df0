/*
 * Robolectric tests for app start-up, the home screen's two tabs and its grid navigation. They
 * check that the default uncaught exception handler comes from the crash.report package and that
 * the SDK user id is set. They check that the splash ad shows and then hands over to MainActivity
 * after three seconds. They also check that the tab buttons switch between the fragments tagged
 * "0" and "1", that the choice survives recreation, and that each grid title opens the matching
 * screen.
 */
package com.test.opensetdemo;

import static com.test.opensetdemo.Screens.cell;
import static com.test.opensetdemo.Screens.idle;
import static com.test.opensetdemo.Screens.idleFor;
import static com.test.opensetdemo.Screens.startMain;
import static com.test.opensetdemo.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.kc.openset.config.OSETSDK;
import com.shck.ouyinapp.R;
import com.test.opensetdemo.ad.SplashActivity;
import com.test.opensetdemo.fragment.AdFragment;
import com.test.opensetdemo.fragment.LiveFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startShowsTheSplashAdThenMainActivity() {
        // Checked before any activity is built, so both come from process start-up.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName().startsWith("crash.report"));
        assertEquals("YOUR_USER_ID", OSETSDK.getInstance().userId);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        FrameLayout fl = splash.findViewById(R.id.fl);
        assertEquals(1, fl.getChildCount());
        assertFalse(splash.isFinishing());

        // Without a close click, the splash finishes on its own once 3000 ms have passed.
        idleFor(3000);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchBetweenTheAdAndLiveFragments() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity main = controller.get();
        AdFragment home = (AdFragment) main.getSupportFragmentManager().findFragmentByTag("0");
        assertTrue(home.isVisible());
        // The ad grid has 8 cells and the content grid 10, the 18 titles tested below; the first
        // ad cell is the banner and the last content cell is H5.
        assertEquals(8, home.adGridView.getChildCount());
        assertEquals(10, home.contentGridView.getChildCount());
        assertEquals("banner广告", ((TextView) home.adGridView.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(R.mipmap.ad_banner, shadowOf(((android.widget.ImageView) home.adGridView.getChildAt(0)
                .findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());
        assertEquals("H5广告", ((TextView) home.contentGridView.getChildAt(9).findViewById(R.id.tv_title)).getText().toString());

        main.liveButton.performClick();
        idle();
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("1");
        assertTrue(live.isVisible());
        assertTrue(home.isHidden());
        // The live grid also holds 8 cells.
        assertEquals(8, live.liveGridView.getChildCount());

        main.homeButton.performClick();
        idle();
        // Switching back shows the same fragment object rather than a new one.
        assertSame(home, main.getSupportFragmentManager().findFragmentByTag("0"));
        assertTrue(home.isVisible());
        assertTrue(live.isHidden());

        // a recreated screen reuses the restored fragments and keeps the chosen tab
        main.liveButton.performClick();
        controller.recreate();
        idle();
        FragmentManager restored = controller.get().getSupportFragmentManager();
        // Exactly two fragments after recreation means none were added on top of the restored
        // ones.
        assertEquals(2, restored.getFragments().size());
        assertTrue(restored.findFragmentByTag("0").isHidden());
        assertTrue(restored.findFragmentByTag("1").isVisible());
    }

    @Test
    public void eachGridItemOpensTheScreenItsTitleNames() {
        String[][] items = {
                {"banner广告", "ad.AdBannerActivity"}, {"开屏广告", "ad.SplashActivity"},
                {"插屏广告", "ad.AdInterstitialActivity"}, {"全屏视频", "ad.AdFullActivity"},
                {"激励视频", "ad.AdRewardActivity"}, {"原生信息流", "ad.AdNativeActivity"},
                {"自渲染原生信息流", "ad.AdNativeViewActivity"}, {"Draw信息流", "ad.draw.AdDrawNativeActivity"},
                {"资讯内容", "content.NewsActivity"}, {"短视频短剧", "content.VideoActivity"},
                {"增强短视频", "content.EnhanceVideoActiviy"}, {"转盘抽奖", "content.TurntableActivity"},
                {"十二星座", "content.ConstellationActivity"}, {"老黄历", "content.AlmanacActivity"},
                {"周公解梦", "content.OneiromancyActivity"}, {"天气预报", "content.WeatherActivity"},
                {"学习天地", "content.StudyActivity"}, {"H5广告", "ad.AdH5Activity"}};
        MainActivity main = startMain();
        AdFragment home = (AdFragment) main.getSupportFragmentManager().findFragmentByTag("0");
        for (int i = 0; i < items.length; i++) {
            // The first 8 titles are in the ad grid and the rest in the content grid; the started
            // class must equal the package prefix plus the listed suffix, with the title as the
            // failure message.
            Intent intent = tap(main, cell(i < 8 ? home.adGridView : home.contentGridView, items[i][0]));
            assertEquals(items[i][0], "com.test.opensetdemo." + items[i][1], intent.getComponent().getClassName());
        }
    }
}
