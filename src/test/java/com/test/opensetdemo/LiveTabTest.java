/*
 * Robolectric tests for the live tab and two service screens. openLiveTab switches MainActivity to
 * the tab. The tests then tap grid cells and header images and check the title and url extras of
 * the intents they start, opening one of them as WebViewActivity. The layout test reads the
 * measured sizes of the grid and of the ratio-driven banner, and the last test builds the game and
 * recharge screens directly to check their title bars and buttons.
 */
package com.test.opensetdemo;

import static com.test.opensetdemo.Screens.cell;
import static com.test.opensetdemo.Screens.click;
import static com.test.opensetdemo.Screens.idle;
import static com.test.opensetdemo.Screens.open;
import static com.test.opensetdemo.Screens.startMain;
import static com.test.opensetdemo.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.shck.ouyinapp.R;
import com.test.opensetdemo.content.GameActivity;
import com.test.opensetdemo.content.RechargeActivity;
import com.test.opensetdemo.fragment.LiveFragment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveTabTest {

    /**
     * The tab button is clicked and the looper idled so the fragment transaction has run before
     * the fragment tagged "1" is looked up. A missing fragment comes back as null, and a fragment
     * of another type fails the cast.
     */
    public LiveFragment openLiveTab(MainActivity main) {
        main.liveButton.performClick();
        idle();
        return (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("1");
    }

    @Test
    public void liveGridItemOpensItsPageInTheWebView() {
        MainActivity main = startMain();
        LiveFragment live = openLiveTab(main);
        // tap returns the intent the click started. open builds the activity named in that intent
        // from the intent itself, so the page receives the same extras.
        Intent intent = tap(main, cell(live.liveGridView, "洗车"));
        WebViewActivity page = open(intent);
        assertEquals("洗车", page.titleView.getText().toString());
        // The web view must load exactly the url the grid cell sent.
        assertEquals("https://wx.tuhu.cn/vue/wx/pages/shops/mdlist?selectArea=&categoryGroupId=3&categoryId=4&_tab=0",
                shadowOf(page.webView).getLastLoadedUrl());
        click(page, R.id.iv_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void everyLiveEntrySendsItsOwnTitleAndUrl() {
        MainActivity main = startMain();
        LiveFragment live = openLiveTab(main);
        // These are all eight grid titles. Each cell must send its own title and an http url, and
        // the set reaching 8 proves that no two cells share a url.
        String[] titles = {"火车票", "汽车票", "用车", "旅游", "洗车", "充油卡", "养护", "轮胎"};
        Set<String> urls = new HashSet<>();
        for (String title : titles) {
            Intent intent = tap(main, cell(live.liveGridView, title));
            assertEquals(title, intent.getStringExtra("title"));
            assertTrue(title, intent.getStringExtra("url").startsWith("http"));
            urls.add(intent.getStringExtra("url"));
        }
        assertEquals(8, urls.size());
        // The four header images and the banner send their titles in this order. The ticket image
        // (门票, index 3) and the banner (旅游, index 4) send the same url, so the five urls hold four
        // distinct values.
        int[] headers = {R.id.iv_jd, R.id.iv_jp, R.id.iv_wl, R.id.iv_mp, R.id.iv_banner};
        String[] headerTitles = {"酒店", "机票", "玩乐", "门票", "旅游"};
        String[] headerUrls = new String[5];
        for (int i = 0; i < headers.length; i++) {
            Intent intent = tap(main, live.getView().findViewById(headers[i]));
            assertEquals(headerTitles[i], intent.getStringExtra("title"));
            headerUrls[i] = intent.getStringExtra("url");
            assertTrue(headerUrls[i].startsWith("https://m.ctrip.com/"));
        }
        assertEquals(headerUrls[3], headerUrls[4]);
        assertEquals(4, new HashSet<>(Arrays.asList(headerUrls)).size());
    }

    @Test
    public void gridsMeasureAllRowsAndTheBannerTakesItsHeightFromItsRatios() {
        MainActivity main = startMain();
        LiveFragment live = openLiveTab(main);
        assertEquals(8, live.liveGridView.getChildCount());
        // The grid holds eight cells, and a height of at least two cell heights shows it is
        // measured for all of its rows, not only the first.
        assertTrue(live.liveGridView.getMeasuredHeight() >= 2 * live.liveGridView.getChildAt(0).getMeasuredHeight());
        CustomImageView banner = live.getView().findViewById(R.id.iv_banner);
        assertTrue(banner.getMeasuredWidth() > 0);
        assertEquals(1f / 3f, banner.widthRatio / banner.heightRatio, 0.001f);
        // The measured height is the width times 1/3, truncated; a width of 1000 gives 333.
        assertEquals((int) (banner.getMeasuredWidth() * (1f / 3f)), banner.getMeasuredHeight());
    }

    @Test
    public void gameAndRechargeScreensOpenWithTitleBarAndButtons() {
        // These screens are built directly rather than through a grid tap, so only their titles
        // and buttons are checked.
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        assertEquals("游戏试玩", game.titleView.getText().toString());
        assertNotNull(game.showButton.getText());
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        assertEquals("充值", ((TextView) recharge.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("话费充值", recharge.telephoneButton.getText().toString());
        assertEquals("电费充值", recharge.electricButton.getText().toString());
    }
}
