/*
 * Offers two ways to show a news feed through the OSETNews singleton. One button launches a
 * separate screen via showNews; the other embeds a news fragment in the FrameLayout with id fl.
 * Both paths first set the insert and banner position ids on the singleton. Only the
 * separate-screen path calls setVerfiy(true), and only the fragment path registers an item-click
 * listener.
 */
package com.test.opensetdemo.content;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.kc.openset.OSETNews;
import com.kc.openset.OSETNewsListener;
import com.kc.openset.listener.OSETNewsClickListener;
import com.shck.ouyinapp.R;
import com.test.opensetdemo.BaseActivity;

public class NewsActivity extends BaseActivity {

    public FrameLayout newsContainer;
    public Button activityButton, fragmentButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    public void initViews() {
        initTitleBar("资讯");
        newsContainer = findViewById(R.id.fl);
        activityButton = findViewById(R.id.btn_show_activity);
        fragmentButton = findViewById(R.id.btn_show_fragment);

        activityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadNewsActivity();
            }
        });
        fragmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadNewsFragment();
            }
        });
    }

    public final void loadNewsActivity(){
        OSETNews.getInstance().setVerfiy(true);
        OSETNews.getInstance().setInsertId("YOUR_INSERT_POS_ID");
        OSETNews.getInstance().setBannerId("YOUR_BANNER_POS_ID");
        // Both callbacks are empty, so nothing on this screen reacts when the launched news screen
        // reports its time is over or closes.
        OSETNews.getInstance().showNews(activity,"YOUR_NEWS_POS_ID", 60, 6, new OSETNewsListener() {
            @Override
            public void onTimeOver() {

            }

            @Override
            public void onClose() {

            }
        });
    }

    public final void loadNewsFragment(){
        OSETNews.getInstance().setInsertId("YOUR_INSERT_POS_ID");
        OSETNews.getInstance().setBannerId("YOUR_BANNER_POS_ID");
        OSETNews.getInstance().setClickListener(new OSETNewsClickListener() {
            @Override
            public void onItemClick(boolean isAd) {
                Log.e("aaaaaaaaaaaaa","点击："+isAd);
            }
        });
        // Plain commit throws IllegalStateException if it runs after the activity has saved its
        // state. Each tap replaces whatever fragment is in the container with a newly created one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, OSETNews.getInstance().getNewsFragment(activity, "YOUR_NEWS_FRAGMENT_POS_ID","",5)).commit();
    }

}
