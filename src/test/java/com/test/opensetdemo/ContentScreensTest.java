/*
 * Robolectric tests for the content screens. Each test opens its screen from the home grid through
 * Screens.openFromGrid, clicks into the SDK page that the screen shows as a dialog or fragment,
 * and checks on-screen text, log lines, counters and dialogs. The tests move the main looper
 * themselves with idle, idleFor or play, and each check comes after the clock step that should
 * cause it. page and text read the latest shown dialog's view tree by child index, logs collects
 * ShadowLog messages for a tag, and watchRewardAd runs the shared check that a rewarded ad opens
 * and closes.
 */
package com.test.opensetdemo;

import static com.test.opensetdemo.Screens.click;
import static com.test.opensetdemo.Screens.idle;
import static com.test.opensetdemo.Screens.idleFor;
import static com.test.opensetdemo.Screens.openFromGrid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.kc.openset.OSETDial;
import com.kc.openset.video.OSETVideoContent;
import com.shck.ouyinapp.R;
import com.test.opensetdemo.content.EnhanceVideoActiviy;
import com.test.opensetdemo.content.NewsActivity;
import com.test.opensetdemo.content.StudyActivity;
import com.test.opensetdemo.content.TurntableActivity;
import com.test.opensetdemo.content.VideoActivity;
import com.test.opensetdemo.content.video.VideoContentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /** The content view of the latest dialog, then the child at each index. */
    private static ViewGroup page(int... path) {
        // Each index steps one level down, and every child on the path must be a ViewGroup or the
        // cast fails. page(0) is the page's root layout, and the tests read its children by
        // position: 1 is the title and 2 the status text on most pages.
        ViewGroup v = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        for (int i : path) {
            v = (ViewGroup) v.getChildAt(i);
        }
        return v;
    }

    /**
     * The child must be a TextView or a subclass such as Button; any other view fails the cast.
     */
    private static String text(ViewGroup parent, int child) {
        return ((TextView) parent.getChildAt(child)).getText().toString();
    }

    /**
     * Only the messages are kept, in logged order, so whole lists can be compared with List.of.
     */
    private static List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            out.add(item.msg);
        }
        return out;
    }

    /** Shows the rewarded ad from the page's button, checks its pos id and closes it. */
    private static void watchRewardAd(int button) {
        // The page dialog is captured first because the ad opens its own dialog, which then
        // becomes the latest one. The asserts check that closing the ad leaves the page still
        // showing rather than closing both.
        Dialog pageDialog = ShadowDialog.getLatestDialog();
        // idle runs whatever the click posted on the main looper before the ad dialog is looked
        // up.
        page(0).getChildAt(button).performClick();
        idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotSame(pageDialog, ad);
        assertTrue(ad.isShowing());
        // page(0) now reads the ad dialog, not the content page, because page always starts from
        // the latest dialog.
        assertEquals("Reward video YOUR_REWARD_VIDEO_POS_ID", text(page(0), 0));
        ad.dismiss();
        idle();
        assertFalse(ad.isShowing());
        assertTrue(pageDialog.isShowing());
    }

    /** Steps the clock in the 50 ms ticks of the countdown loop (one long idleFor runs fewer of them). */
    private static void play(int ms) {
        // play(1000) makes twenty idleFor(50) calls. A value that is not a multiple of 50 rounds
        // up to the next tick: 1010 runs 21 ticks (1050 ms). Zero or a negative value runs none.
        for (int t = 0; t < ms; t += 50) {
            idleFor(50);
        }
    }

    @Test
    public void newsPageCountsDownAndNewsFragmentReportsItemClicks() {
        NewsActivity a = openFromGrid("资讯内容");
        click(a, R.id.btn_show_activity);
        Dialog news = ShadowDialog.getLatestDialog();
        assertEquals("News", text(page(0), 1));
        // The countdown reads 60 s before any time passes and loses one second per idleFor(1000).
        // The extra 60000 ms drive it past its end, where it must stay at 0 s.
        assertEquals("60 s", text(page(0), 2));
        idleFor(1000);
        assertEquals("59 s", text(page(0), 2));
        idleFor(60000);
        assertEquals("0 s", text(page(0), 2));
        // Child 0 of the page is the control that closes the dialog, as the isShowing check after
        // it expects.
        page(0).getChildAt(0).performClick();
        idle();
        assertFalse(news.isShowing());

        click(a, R.id.btn_show_fragment);
        assertEquals(1, a.newsContainer.getChildCount());
        ViewGroup list = (ViewGroup) a.newsContainer.getChildAt(0);
        // Items 0 and 2 are chosen because the news list marks every third item (index 2, 5, 8) as
        // an ad. The click listener therefore logs false, then true.
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        assertEquals(List.of("点击：false", "点击：true"), logs("aaaaaaaaaaaaa"));
    }

    @Test
    public void shortVideoPageReportsItsCallbacksAndFragmentShowsTheFeed() {
        VideoActivity a = openFromGrid("短视频短剧");
        click(a, R.id.btn_show_activity);
        // getShowsDialog and isCancelable show that the feed found by this tag was opened as a
        // cancelable dialog.
        OSETVideoContent.Feed page = (OSETVideoContent.Feed) a.getSupportFragmentManager().findFragmentByTag("OSETVideoContent");
        assertTrue(page.getShowsDialog());
        assertTrue(page.isCancelable());
        assertTrue(logs("VideoActivity").contains("onVideoStart 第0个视频，是否是广告=false广告id=YOUR_VIDEO_CONTENT_POS_ID"));
        // Clicking the feed's view ends video 0 and starts video 1, as the two log checks that
        // follow require.
        page.requireView().performClick();
        idle();
        assertTrue(logs("VideoActivity").contains("onVideoComplete 第0个视频，是否是广告=false广告id=YOUR_VIDEO_CONTENT_POS_ID"));
        assertTrue(logs("VideoActivity").contains("onVideoStart 第1个视频，是否是广告=false广告id=YOUR_VIDEO_CONTENT_POS_ID"));
        // The limit checked here is 30 s. After 29000 ms onTimeOver must not have fired, and the
        // next 1000 ms must fire it.
        idleFor(29000);
        assertFalse(logs("VideoActivity").contains("onTimeOver"));
        idleFor(1000);
        assertTrue(logs("VideoActivity").contains("onTimeOver"));
        page.dismiss();
        idle();
        assertTrue(logs("VideoActivity").contains("onClose"));

        click(a, R.id.btn_show_fragment);
        // The fragment path: VideoContentFragment sits in R.id.fl and hosts the feed as a child
        // fragment in its own fl_video. assertSame proves that the feed's view is the first child
        // of that container.
        Fragment content = a.getSupportFragmentManager().findFragmentById(R.id.fl);
        assertTrue(content instanceof VideoContentFragment);
        Fragment feed = content.getChildFragmentManager().findFragmentById(R.id.fl_video);
        assertTrue(feed instanceof OSETVideoContent.Feed);
        assertSame(feed.requireView(), ((ViewGroup) content.requireView().findViewById(R.id.fl_video)).getChildAt(0));
        // A single entry means the fragment logged only the start of the first video.
        assertEquals(List.of("onVideoStart 第0个"), logs("SS-VideoContentFragment"));
    }

    @Test
    public void enhancedVideoCountsFiveSecondsPerNewVideoThenRewardResetsIt() {
        EnhanceVideoActiviy a = openFromGrid("增强短视频");
        FragmentManager fm = a.getSupportFragmentManager();
        // The feed is already attached when the activity opens, so no button click is needed.
        OSETVideoContent.Feed feed = (OSETVideoContent.Feed) fm.findFragmentById(R.id.fl_video);
        // The reward countdown starts at 30 s (countdownTime 30000 ms). Progress measures elapsed
        // time on a 0 to 10000 scale: after 1000 ms it is 1000 / 30000 × 10000 = 333.3, stored as
        // 333.
        assertEquals("30", a.descText.getText().toString());
        play(1000);
        assertEquals("29", a.descText.getText().toString());
        assertEquals(333, (int) ReflectionHelpers.getField(a.progressView, "progress"));

        // Capping the feed at STARTED pauses the video, so the 3000 ms played while paused must
        // not count and countdownTime stays at 29000.
        fm.beginTransaction().setMaxLifecycle(feed, Lifecycle.State.STARTED).commitNow();
        play(3000);
        assertEquals(29000, a.countdownTime);
        fm.beginTransaction().setMaxLifecycle(feed, Lifecycle.State.RESUMED).commitNow();
        // Back at RESUMED, 4000 ms more brings the total counted for video 0 to 5000 ms and
        // countdownTime to 25000. The next 3000 ms add nothing because one video counts for at
        // most 5 s. Progress is then 5000 / 30000 × 10000 = 1666.
        play(4000);
        assertEquals(25000, a.countdownTime);
        play(3000);
        assertEquals(25000, a.countdownTime);
        assertEquals("25", a.descText.getText().toString());
        assertEquals(1666, (int) ReflectionHelpers.getField(a.progressView, "progress"));
        // going back to a video already seen adds nothing
        feed.listener.onVideoStart(0, false, feed.id);
        play(5000);
        assertEquals(25000, a.countdownTime);

        // Five new videos at 5 s each use up the remaining 25000 ms. After video i, countdownTime
        // is 25000 − 5000·i, and the claim layout stays disabled until it reaches 0.
        for (int i = 1; i <= 5; i++) {
            assertFalse(a.downLayout.isEnabled());
            feed.requireView().performClick();
            play(5000);
            assertEquals(25000 - 5000 * i, a.countdownTime);
        }
        assertTrue(a.downLayout.isEnabled());
        assertEquals("领取", a.descText.getText().toString());
        assertEquals(10000, (int) ReflectionHelpers.getField(a.progressView, "progress"));

        // Claiming plays the rewarded ad. Closing the ad resets the countdown to 30000, clears the
        // progress, disables the claim layout again and shows the reward toast.
        a.downLayout.performClick();
        idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertEquals("Reward video YOUR_REWARD_VIDEO_POS_ID", text(page(0), 0));
        ad.dismiss();
        idle();
        assertEquals(30000, a.countdownTime);
        assertEquals("30", a.descText.getText().toString());
        assertFalse(a.downLayout.isEnabled());
        assertEquals(0, (int) ReflectionHelpers.getField(a.progressView, "progress"));
        assertEquals("奖励红包达成，发放奖励~", ShadowToast.getTextOfLatestToast());

        // leaving the screen stops its tick loop
        ActivityController<EnhanceVideoActiviy> left = Robolectric.buildActivity(EnhanceVideoActiviy.class).setup();
        idle();
        // The tick loop is progressTask posted on the activity's handler. destroy must remove it,
        // or the loop would keep running after the screen is gone.
        assertTrue(left.get().handler.hasCallbacks(left.get().progressTask));
        left.destroy();
        assertFalse(left.get().handler.hasCallbacks(left.get().progressTask));
    }

    @Test
    public void luckyWheelLogsThePrizeDrawnFromTheOddsGiven() {
        TurntableActivity a = openFromGrid("转盘抽奖");
        // The wheel's Random is replaced with one that returns 79, then 80. A third spin would run
        // past the two-entry array and throw.
        OSETDial.getInstance().random = new Random() {
            int n;

            @Override
            public int nextInt(int bound) {
                return new int[] {79, 80}[n++];
            }
        };
        click(a, R.id.btn_show);
        assertEquals("Lucky wheel", text(page(0), 1));
        // Child 3 is the spin button, after the title at index 1 and the result text at index 2.
        page(0).getChildAt(3).performClick();
        page(0).getChildAt(3).performClick();
        idle();
        // A spin wins the top prize when the draw is below topPercent. Here 79 gives the top prize
        // (200金币) and 80 the small award (1金币), which holds only if the odds are exactly 80
        // percent. "(2/5)" means two spins used out of a maximum of five, counting from zero.
        assertEquals(List.of("200金币", "1金币"), logs("aaaaa"));
        assertEquals("1金币 (2/5)", text(page(0), 2));
    }

    @Test
    public void constellationAlmanacDreamAndWeatherPagesPlayTheirRewardedAd() {
        // Each pair holds the grid label and the page title expected for it. All four pages share
        // one layout, in which child 2 is the button that plays the ad.
        String[][] screens = {{"十二星座", "Constellation"}, {"老黄历", "Almanac"},
                {"周公解梦", "Dream reading"}, {"天气预报", "Weather"}};
        for (String[] s : screens) {
            // Each round starts its own MainActivity and page, and watchRewardAd checks the ad
            // against that round's page dialog.
            BaseActivity a = openFromGrid(s[0]);
            click(a, R.id.btn_show);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(s[1], text(page(0), 1));
            watchRewardAd(2);
        }
    }

    @Test
    public void studyCountGoesDownPerRewardAndIsPassedToTheNextOpen() {
        StudyActivity a = openFromGrid("学习天地");
        click(a, R.id.btn_show);
        // The count starts at 5. Each reward lowers it by one and stores it in remainingCount, and
        // the next open starts from that value, so the second page shows Count: 4.
        assertEquals("Count: 5", text(page(0), 2));
        watchRewardAd(3);
        assertEquals(4, a.remainingCount);
        click(a, R.id.btn_show);
        assertEquals("Count: 4", text(page(0), 2));
        watchRewardAd(3);
        assertEquals(3, a.remainingCount);
        // One log line is expected per reward.
        assertEquals(List.of("答题一次", "答题一次"), logs("aaaaaaaaaaaaaa"));
    }
}
