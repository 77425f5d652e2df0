/*
 * Robolectric tests that open each ad demo screen, mostly from the home grid through the Screens
 * helpers, and drive it through load, show and close. Each ad appears as a block: a ViewGroup
 * whose first child is a TextView label naming the ad kind and position id, and whose second child
 * closes the ad. The private helpers read that label, click the close child and find blocks in
 * dialogs or in the fl container. Assertions check toasts, log lines, button clickability and
 * backgrounds. They also check that fields holding ads are cleared when screens and dialogs close.
 */
package com.test.opensetdemo;

import static com.test.opensetdemo.Screens.click;
import static com.test.opensetdemo.Screens.idle;
import static com.test.opensetdemo.Screens.idleFor;
import static com.test.opensetdemo.Screens.openFromGrid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shck.ouyinapp.R;
import com.test.opensetdemo.ad.AdBannerActivity;
import com.test.opensetdemo.ad.AdFullActivity;
import com.test.opensetdemo.ad.AdH5Activity;
import com.test.opensetdemo.ad.AdNativeActivity;
import com.test.opensetdemo.ad.AdNativeViewActivity;
import com.test.opensetdemo.ad.SplashActivity;
import com.test.opensetdemo.ad.nativeview.NativeViewCountdownDialog;
import com.test.opensetdemo.ad.nativeview.NativeViewDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {

    /**
     * Returns the label, for example "Banner YOUR_BANNER_POS_ID", which names the ad kind and the
     * position id it was requested with.
     */
    private static String label(View block) {
        return ((TextView) ((ViewGroup) block).getChildAt(0)).getText().toString();
    }

    /**
     * idle() follows the click so that later assertions see the effects of the close, such as
     * toasts and dismissed dialogs.
     */
    private static void closeMark(View block) {
        ((ViewGroup) block).getChildAt(1).performClick();
        idle();
    }

    /** The placeholder block of the latest ad dialog, which must be showing. */
    private static View dialogAd(String label) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The block is the first child of the dialog's content frame.
        View block = ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(label, label(block));
        return block;
    }

    /** The one ad placeholder in the screen's fl container. */
    private static View onlyAdInFl(Activity a) {
        FrameLayout fl = a.findViewById(R.id.fl);
        assertEquals(1, fl.getChildCount());
        return fl.getChildAt(0);
    }

    /**
     * Returns the drawable resource id the background was created from, so tests can compare it
     * with ids such as R.drawable.bg_btn_gray.
     */
    private static int bg(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Runs the call on another thread and waits for it, as a WebView calls JavaScript interfaces
     * off the main thread; idle() then runs whatever the call posted back.
     */
    private static void onBridgeThread(Runnable call) throws InterruptedException {
        Thread t = new Thread(call);
        t.start();
        t.join();
        idle();
    }

    @Test
    public void bannerShowsOneBannerAndClosesIt() {
        AdBannerActivity a = openFromGrid("banner广告");
        click(a, R.id.btn_show);
        assertTrue(ShadowToast.showedToast("onLoad"));
        assertEquals("onShow", ShadowToast.getTextOfLatestToast());
        // The first tap loaded and showed the banner, as the onLoad and onShow toasts show; after
        // a second tap, fl must still hold exactly one banner.
        click(a, R.id.btn_show);
        View banner = onlyAdInFl(a);
        assertEquals("Banner YOUR_BANNER_POS_ID", label(banner));
        closeMark(banner);
        assertEquals("onClose", ShadowToast.getTextOfLatestToast());
        // Closing also clears the activity's bannerAd reference.
        assertNull(a.bannerAd);
    }

    @Test
    public void splashFromGridSkipsToMain() {
        // Opened from the grid, the splash stays open with its ad in fl until the close child is
        // clicked; then it finishes and starts MainActivity.
        SplashActivity s = openFromGrid("开屏广告");
        View splashAd = onlyAdInFl(s);
        assertFalse(s.isFinishing());
        closeMark(splashAd);
        assertTrue(s.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interstitialAndHorizontalShowAndClose() {
        Activity a = openFromGrid("插屏广告");
        // kinds[i] is the label expected after pressing buttons[i], so both interstitial variants
        // go through the same checks.
        int[] buttons = {R.id.btn_show, R.id.btn_show_insert_horizontal};
        String[] kinds = {"Interstitial YOUR_INTERSTITIAL_POS_ID", "Horizontal interstitial YOUR_HORIZONTAL_INTERSTITIAL_POS_ID"};
        for (int i = 0; i < 2; i++) {
            click(a, buttons[i]);
            View ad = dialogAd(kinds[i]);
            assertEquals("onShow", ShadowToast.getTextOfLatestToast());
            closeMark(ad);
            // The latest dialog is the one just closed, so it must no longer be showing.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("onClose", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void fullVideoGreysButtonUntilClosed() {
        AdFullActivity a = openFromGrid("全屏视频");
        assertEquals(R.drawable.bg_main_full, bg(a.loadButton));
        a.loadButton.performClick();
        // While loading, the button is not clickable and turns grey; it stays unclickable through
        // onShow and returns only after close.
        assertFalse(a.loadButton.isClickable());
        assertEquals(R.drawable.bg_btn_gray, bg(a.loadButton));
        // The ad dialog is looked for only after idle(), once the load's queued work has run.
        idle();
        View ad = dialogAd("Full video YOUR_FULL_VIDEO_POS_ID");
        assertEquals("onShow", ShadowToast.getTextOfLatestToast());
        assertFalse(a.loadButton.isClickable());
        closeMark(ad);
        assertTrue(a.loadButton.isClickable());
        assertEquals(R.drawable.bg_main_full, bg(a.loadButton));
    }

    @Test
    public void rewardVideoReachesRewardAndClose() {
        Activity a = openFromGrid("激励视频");
        click(a, R.id.btn_preload);
        closeMark(dialogAd("Reward video YOUR_REWARD_POS_ID"));
        // The reward flow's callback order is read from the log lines tagged ss-AdRewardActivity,
        // in the order they were written.
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ss-AdRewardActivity")) {
            msgs.add(item.msg);
        }
        assertEquals(Arrays.asList("onShow", "onVideoStart", "onVideoEnd", "onReward", "onClose"), msgs);
    }

    @Test
    public void templateNativeShowsAdsAndClosesOne() {
        AdNativeActivity a = openFromGrid("原生信息流");
        // Two loads put two ad views in adViews; show then adds both to informationLayout in the
        // same order.
        click(a, R.id.btn_load);
        click(a, R.id.btn_load);
        assertEquals(2, a.adViews.size());
        View first = a.adViews.get(0);
        View second = a.adViews.get(1);
        click(a, R.id.btn_show);
        assertEquals(2, a.informationLayout.getChildCount());
        assertSame(first, a.informationLayout.getChildAt(0));
        assertEquals("Native YOUR_NATIVE_POS_ID", label(first));
        // Closing the first ad removes it from both the layout and the list, leaving only the
        // second.
        closeMark(first);
        assertEquals(1, a.informationLayout.getChildCount());
        assertSame(second, a.informationLayout.getChildAt(0));
        assertEquals(Arrays.asList(second), a.adViews);
    }

    @Test
    public void selfRenderedNativeInDialogAndCountdownDialog() {
        AdNativeViewActivity a = openFromGrid("自渲染原生信息流");
        // Show before any load does nothing: no dialog field is set and no fragment is added.
        click(a, R.id.btn_show);
        assertNull(a.dialog);
        assertTrue(a.getSupportFragmentManager().getFragments().isEmpty());

        click(a, R.id.btn_load);
        assertNotNull(a.nativeViewAd);
        click(a, R.id.btn_show);
        NativeViewDialog d = a.dialog;
        assertTrue(d.getDialog().isShowing());
        View ad = d.adView;
        // The plain dialog's ad view includes the privacy line; the countdown dialog's ad view,
        // checked later, does not.
        assertNotNull(ad.findViewById(R.id.tv_app_privacy));
        assertEquals("Ad title YOUR_NATIVE_VIEW_POS_ID", text(ad, R.id.tv_title));
        assertEquals("Ad content YOUR_NATIVE_VIEW_POS_ID", text(ad, R.id.tv_content));
        assertEquals("App name YOUR_NATIVE_VIEW_POS_ID", text(ad, R.id.tv_app_name));
        assertEquals(1, ((ViewGroup) ad.findViewById(R.id.fl_media)).getChildCount());
        // After a click on the ad the dialog stays for one more second, then it is removed and
        // nativeViewAd is cleared.
        ad.performClick();
        idle();
        assertTrue(d.isAdded());
        idleFor(1000);
        assertFalse(d.isAdded());
        assertNull(a.nativeViewAd);

        click(a, R.id.btn_load);
        click(a, R.id.btn_show_dialog);
        NativeViewCountdownDialog c = a.countdownDialog;
        assertTrue(c.getDialog().isShowing());
        assertNull(c.adView.findViewById(R.id.tv_app_privacy));
        assertEquals("Ad title YOUR_NATIVE_VIEW_POS_ID", text(c.adView, R.id.tv_title));
        assertEquals("5s", c.countdownText.getText().toString());
        // Two clicks, then 1000 ms, leave the label at 4s, so the count drops by one per second.
        c.adView.performClick();
        c.adView.performClick();
        idleFor(1000);
        assertEquals("4s", c.countdownText.getText().toString());
        // At 4000 ms the label is at 1s and the dialog and ad remain; at 5000 ms it shows 0s,
        // dismisses and clears the ad.
        idleFor(3000);
        assertTrue(c.isAdded());
        assertNotNull(a.nativeViewAd);
        idleFor(1000);
        assertEquals("0s", c.countdownText.getText().toString());
        assertFalse(c.isAdded());
        assertNull(a.nativeViewAd);
    }

    @Test
    public void drawFeedFillsTheScreen() {
        Activity a = openFromGrid("Draw信息流");
        // The draw ad appears on open with no button press and fills fl in both width and height.
        View draw = onlyAdInFl(a);
        assertEquals("Native YOUR_DRAW_POS_ID", label(draw));
        ViewGroup.LayoutParams lp = draw.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp.height);
    }

    @Test
    public void h5PageCallsTheBridge() throws Exception {
        AdH5Activity a = openFromGrid("H5广告");
        // The page comes from the app's assets; the same file is read to check for three buttons,
        // since splitting on "<button" gives four pieces, and for a bridge call per ad kind.
        assertEquals("file:///android_asset/ad_h5.html", shadowOf(a.webView).getLastLoadedUrl());
        String html;
        try (InputStream in = a.getAssets().open("ad_h5.html")) {
            html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        assertEquals(4, html.split("<button").length);
        for (String call : new String[]{"showFullVideoAd(", "showInsertAd(", "showRewardAd("}) {
            assertTrue(call, html.contains("adSetSdkJSInterface." + call));
        }
        // The activity itself is registered as the JavaScript interface named adSetSdkJSInterface.
        AdH5Activity bridge = (AdH5Activity) shadowOf(a.webView).getJavascriptInterface("adSetSdkJSInterface");
        assertSame(a, bridge);
        // Full video and reward calls are made from a background thread; the interstitial call is
        // made on the test thread and needs idle() before its dialog shows.
        onBridgeThread(() -> bridge.showFullVideoAd("F1"));
        closeMark(dialogAd("Full video F1"));
        bridge.showInsertAd("I1");
        idle();
        closeMark(dialogAd("Interstitial I1"));
        assertEquals("onClose", ShadowToast.getTextOfLatestToast());
        onBridgeThread(() -> bridge.showRewardAd("R1"));
        // The reward dialog is left open, and the title bar's back control still finishes the
        // screen.
        dialogAd("Reward video R1");
        click(a, R.id.iv_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void buttonsFollowLoadAndShowAndGuardAMissingAd() {
        // Built directly rather than from the grid; show is not clickable until a load has
        // finished.
        AdNativeActivity n = Robolectric.buildActivity(AdNativeActivity.class).setup().get();
        assertFalse(n.showButton.isClickable());
        n.loadButton.performClick();
        assertFalse(n.loadButton.isClickable());
        assertEquals(R.drawable.bg_btn_gray, bg(n.loadButton));
        idle();
        assertTrue(n.loadButton.isClickable());
        assertTrue(n.showButton.isClickable());
        n.showButton.performClick();
        assertFalse(n.showButton.isClickable());

        AdNativeViewActivity v = Robolectric.buildActivity(AdNativeViewActivity.class).setup().get();
        Button[] shows = {v.showButton, v.showDialogButton};
        assertFalse(v.showButton.isClickable() || v.showDialogButton.isClickable());
        // Clicking show-dialog before any load creates no countdown dialog.
        v.showDialogButton.performClick();
        idle();
        assertNull(v.countdownDialog);
        // During the load, load and both show buttons are unclickable and the show buttons are
        // grey; after idle() both show buttons turn clickable with bg_main_information.
        v.loadButton.performClick();
        assertFalse(v.loadButton.isClickable());
        for (Button b : shows) {
            assertFalse(b.isClickable());
            assertEquals(R.drawable.bg_btn_gray, bg(b));
        }
        idle();
        for (Button b : shows) {
            assertTrue(b.isClickable());
            assertEquals(R.drawable.bg_main_information, bg(b));
        }
        // Showing uses up the ad: load becomes clickable again and both show buttons are disabled
        // until the next load.
        v.showButton.performClick();
        assertTrue(v.loadButton.isClickable());
        assertFalse(v.showButton.isClickable() || v.showDialogButton.isClickable());
    }

    @Test
    public void closingScreensAndDialogsReleasesTheAd() {
        ActivityController<AdBannerActivity> banner = Robolectric.buildActivity(AdBannerActivity.class).setup();
        click(banner.get(), R.id.btn_show);
        assertNotNull(banner.get().bannerAd);
        // Destroying the banner screen clears bannerAd.
        banner.pause().stop().destroy();
        assertNull(banner.get().bannerAd);

        ActivityController<AdNativeViewActivity> c = Robolectric.buildActivity(AdNativeViewActivity.class).setup();
        AdNativeViewActivity a = c.get();
        click(a, R.id.btn_load);
        click(a, R.id.btn_show);
        // Back on the dialog dismisses it, which clears nativeViewAd and removes the dialog
        // fragment.
        a.dialog.getDialog().onBackPressed();
        idle();
        assertNull(a.nativeViewAd);
        assertTrue(a.getSupportFragmentManager().getFragments().isEmpty());

        click(a, R.id.btn_load);
        click(a, R.id.btn_show);
        a.dialog.adView.findViewById(R.id.btn_action).performClick();
        c.pause().stop().destroy();
        assertNull(a.nativeViewAd);
        // Runs any work the action click posted, after the screen is destroyed; the test passes
        // only if that work does not throw.
        idleFor(1000);
    }
}
