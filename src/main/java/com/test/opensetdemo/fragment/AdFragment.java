/*
 * Builds the ad-demo tab: two grids of labeled tiles, one for ad formats and one for content
 * features, where tapping a tile launches a matching activity. BaseFragment inflates fragment_ad
 * and then calls initView, which finds the grid views, captures the host activity and fills both
 * grids. Both adapters share one listener, itemClickListener. It receives a tile's label string
 * and maps it through a switch to the activity class to start, so a label added to either list
 * does nothing unless a case has the identical string.
 */
package com.test.opensetdemo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import demo.home.adapter.OnGridItemClickListener;
import demo.home.adapter.MainGridAdapter;
import demo.home.adapter.MainGridItem;

import com.shck.ouyinapp.R;
import com.test.opensetdemo.MyGridView;
import com.test.opensetdemo.ad.AdBannerActivity;
import com.test.opensetdemo.ad.AdFullActivity;
import com.test.opensetdemo.ad.AdH5Activity;
import com.test.opensetdemo.ad.AdInterstitialActivity;
import com.test.opensetdemo.ad.AdNativeActivity;
import com.test.opensetdemo.ad.AdNativeViewActivity;
import com.test.opensetdemo.ad.AdRewardActivity;
import com.test.opensetdemo.ad.SplashActivity;
import com.test.opensetdemo.ad.draw.AdDrawNativeActivity;
import com.test.opensetdemo.content.AlmanacActivity;
import com.test.opensetdemo.content.ConstellationActivity;
import com.test.opensetdemo.content.EnhanceVideoActiviy;
import com.test.opensetdemo.content.NewsActivity;
import com.test.opensetdemo.content.OneiromancyActivity;
import com.test.opensetdemo.content.StudyActivity;
import com.test.opensetdemo.content.TurntableActivity;
import com.test.opensetdemo.content.VideoActivity;
import com.test.opensetdemo.content.WeatherActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告页面
 */
public class AdFragment extends BaseFragment{

    public MyGridView adGridView;//广告入口列表
    public MyGridView contentGridView;//内容入口列表
    public MyGridView riskGridView;//风险列表
    public FrameLayout suspendLayout;//浮层
    /**
     * Both adapters are built with the same itemClickListener, so a tap in either grid reaches one
     * shared switch.
     */
    public MainGridAdapter adAdapter,contentAdapter;
    /**
     * Set in initView and read only when a tile is tapped, as the context of each launch Intent;
     * it stays null until initView has run.
     */
    public Activity activity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ad;

    }

    @Override
    public void initView(View view) {
        // These lookups must come before initAdGrid and initContentGrid, which call setAdapter on
        // the grid fields and would fail on a null view.
        adGridView = view.findViewById(R.id.gv_ad);
        contentGridView = view.findViewById(R.id.gv_content);
        riskGridView = view.findViewById(R.id.gv_risk);
        suspendLayout = view.findViewById(R.id.fl_suspend);

        activity = getActivity();

        initAdGrid();
        initContentGrid();
    }


    /**
     * Each MainGridItem takes a label, a background drawable and an icon. The label also serves as
     * the key matched in onItemClick, so these eight strings must equal their case strings
     * character for character.
     */
    public final void initAdGrid(){
        List<MainGridItem> adList = new ArrayList<>();
        adList.add(new MainGridItem("banner广告",R.drawable.bg_main_banner,R.mipmap.ad_banner));
        adList.add(new MainGridItem("开屏广告",R.drawable.bg_main_splash,R.mipmap.ad_splash));
        adList.add(new MainGridItem("插屏广告",R.drawable.bg_main_insert,R.mipmap.ad_insert));
        adList.add(new MainGridItem("全屏视频",R.drawable.bg_main_full,R.mipmap.ad_full));
        adList.add(new MainGridItem("激励视频",R.drawable.bg_main_reward,R.mipmap.ad_reward));
        adList.add(new MainGridItem("原生信息流",R.drawable.bg_main_information,R.mipmap.ad_information));
        adList.add(new MainGridItem("自渲染原生信息流",R.drawable.bg_main_turntable,R.mipmap.ad_information));
        adList.add(new MainGridItem("Draw信息流",R.drawable.bg_main_drawinformation,R.mipmap.ad_drawinformation));


        // getContext() is non-null here because this call runs inside onCreateView, while the
        // fragment is attached.
        adAdapter = new MainGridAdapter(getContext(),adList,itemClickListener);
        adGridView.setAdapter(adAdapter);
    }

    /**
     * Holds ten entries. The H5广告 tile sits in this content grid, although its case in onItemClick
     * opens AdH5Activity.
     */
    public final void initContentGrid(){
        List<MainGridItem> contentList = new ArrayList<>();
        contentList.add(new MainGridItem("资讯内容",R.drawable.bg_main_news,R.mipmap.content_news));
        contentList.add(new MainGridItem("短视频短剧",R.drawable.bg_main_video,R.mipmap.content_video));
        contentList.add(new MainGridItem("增强短视频",R.drawable.bg_main_enhance_video,R.mipmap.content_video));
        contentList.add(new MainGridItem("转盘抽奖",R.drawable.bg_main_turntable,R.mipmap.content_truntable));
        contentList.add(new MainGridItem("十二星座",R.drawable.bg_main_constellation,R.mipmap.content_constellation));
        contentList.add(new MainGridItem("老黄历",R.drawable.bg_main_almanac,R.mipmap.content_almanac));
        contentList.add(new MainGridItem("周公解梦",R.drawable.bg_main_oneiromancy,R.mipmap.content_oneiromancy));
        contentList.add(new MainGridItem("天气预报",R.drawable.bg_main_weather,R.mipmap.content_weather));
        contentList.add(new MainGridItem("学习天地",R.drawable.bg_main_study,R.mipmap.content_study));
        contentList.add(new MainGridItem("H5广告",R.drawable.bg_main_taskcenter,R.mipmap.ad_splash));

        contentAdapter = new MainGridAdapter(getContext(),contentList,itemClickListener);
        contentGridView.setAdapter(contentAdapter);
    }

    /**
     * Created by a field initializer when the fragment object is constructed, so it already exists
     * when initView passes it to both adapters. It reads the activity field only at tap time.
     */
    public final OnGridItemClickListener itemClickListener = new OnGridItemClickListener() {

        @Override
        public void onItemClick(String type) {
            // A Java string switch compares with equals: a label with no case falls through and
            // starts nothing, and a null label throws NullPointerException. For example, tapping
            // 插屏广告 matches its case below and starts AdInterstitialActivity.
            switch (type){
                case "开屏广告":
                    startActivity(new Intent(activity, SplashActivity.class));
                    break;
                case "原生信息流":
                    startActivity(new Intent(activity, AdNativeActivity.class));
                    break;
                case "自渲染原生信息流":
                    startActivity(new Intent(activity, AdNativeViewActivity.class));
                    break;
                case "Draw信息流":
                    startActivity(new Intent(activity, AdDrawNativeActivity.class));
                    break;
                case "banner广告":
                startActivity(new Intent(activity,AdBannerActivity.class));
                break;
                case "插屏广告":
                    startActivity(new Intent(activity,AdInterstitialActivity.class));
                    break;
                case "全屏视频":
                    startActivity(new Intent(activity, AdFullActivity.class));
                    break;
                case "H5广告":
                    startActivity(new Intent(activity, AdH5Activity.class));
                    break;
                case "激励视频":
                    startActivity(new Intent(activity, AdRewardActivity.class));
                    break;
                case "资讯内容":
                    startActivity(new Intent(activity, NewsActivity.class));
                    break;
                case "增强短视频":
                    startActivity(new Intent(activity, EnhanceVideoActiviy.class));
                    break;
                case "短视频短剧":
                    startActivity(new Intent(activity, VideoActivity.class));
                    break;
                case "十二星座":
                    startActivity(new Intent(activity, ConstellationActivity.class));
                    break;
                case "周公解梦":
                    startActivity(new Intent(activity, OneiromancyActivity.class));
                    break;
                case "老黄历":
                    startActivity(new Intent(activity, AlmanacActivity.class));
                    break;
                case "学习天地":
                    startActivity(new Intent(activity, StudyActivity.class));
                    break;
                case "天气预报":
                    startActivity(new Intent(activity, WeatherActivity.class));
                    break;
                case "转盘抽奖":
                    startActivity(new Intent(activity, TurntableActivity.class));
                    break;
            }
        }
    };
}
