/*
 * Shows the life-services tab: a grid of eight service tiles plus five image shortcuts, each
 * opening WebViewActivity on a fixed web page. Both click paths write the chosen address into the
 * shared currentUrl field. They then put it in the Intent as the "url" extra, alongside a "title"
 * extra. Grid taps arrive through itemClickListener with the tile's label, which also becomes the
 * title. Image taps arrive through onClick, which picks the title by view id.
 */
package com.test.opensetdemo.fragment;

import android.content.Intent;
import android.view.View;

import demo.home.adapter.OnGridItemClickListener;
import demo.home.adapter.LiveGridAdapter;
import demo.home.adapter.LiveGridItem;

import com.shck.ouyinapp.R;
import com.test.opensetdemo.MyGridView;
import com.test.opensetdemo.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活服务页面
 */
public class LiveFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Shared by both click handlers and overwritten on each tap; it starts null and keeps the last
     * assigned address between taps.
     */
    public String currentUrl;
    public LiveGridAdapter liveAdapter;
    public MyGridView liveGridView;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public void initView(View view) {
        liveGridView = view.findViewById(R.id.gv_live);
        // These five image views are wired to this fragment's own onClick, separate from the
        // grid's label-based listener.
        View ivJd = view.findViewById(R.id.iv_jd);
        View ivJp = view.findViewById(R.id.iv_jp);
        View ivWl = view.findViewById(R.id.iv_wl);
        View ivMp = view.findViewById(R.id.iv_mp);
        View ivBanner = view.findViewById(R.id.iv_banner);
        ivJd.setOnClickListener(this);
        ivJp.setOnClickListener(this);
        ivWl.setOnClickListener(this);
        ivMp.setOnClickListener(this);
        ivBanner.setOnClickListener(this);

        initLiveGrid();
    }

    public final void initLiveGrid(){
        List<LiveGridItem> liveList = new ArrayList<>();

        // Each label here has an identically spelled case in itemClickListener, which is what
        // gives the tile its address; a new tile needs a matching case.
        liveList.add(new LiveGridItem("火车票",R.mipmap.image_live_hcp));
        liveList.add(new LiveGridItem("汽车票",R.mipmap.image_live_qcp));
        liveList.add(new LiveGridItem("用车",R.mipmap.image_live_yc));
        liveList.add(new LiveGridItem("旅游",R.mipmap.image_live_ly));
        liveList.add(new LiveGridItem("洗车",R.mipmap.image_live_xc));
        liveList.add(new LiveGridItem("充油卡",R.mipmap.image_live_cyk));
        liveList.add(new LiveGridItem("养护",R.mipmap.image_live_yh));
        liveList.add(new LiveGridItem("轮胎",R.mipmap.image_live_lt));

        liveAdapter = new LiveGridAdapter(getContext(),liveList,itemClickListener);
        liveGridView.setAdapter(liveAdapter);
    }

    /**
     * Created by a field initializer, so it exists before initView hands it to the adapter in
     * initLiveGrid.
     */
    public OnGridItemClickListener itemClickListener = new OnGridItemClickListener() {
        @Override
        public void onItemClick(String type) {
            // Only the address depends on the label. The Intent below is built after the switch on
            // every call, with the label passed through unchanged as the title. For example, 洗车
            // stores its address and opens WebViewActivity titled 洗车.
            switch (type){
                case "旅游":
                    currentUrl = "https://m.ctrip.com/tangram/vacations?ctm_ref=vactang_page_3049&isHideNavBar=YES&secondwakeup=true&dpclickjump=true&allianceid=4897&sid=182042&sourceid=497&from=https%3A%2F%2Fm.ctrip.com%2Fhtml5%2F";
                    break;
                case "洗车":
                    currentUrl = "https://wx.tuhu.cn/vue/wx/pages/shops/mdlist?selectArea=&categoryGroupId=3&categoryId=4&_tab=0";
                    break;
                case "用车":
                    currentUrl = "http://m.ctrip.com/webapp/zhuanche/airport-transfers/index?allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID&popup=close&autoawaken=close&ouid=YOUR_OUID&app=0101F00";
                    break;
                case "汽车票":
                    currentUrl = "https://m.ctrip.com/webapp/bus/?sourceid=4675&allianceid=4901&sid=159284&sepopup=12&openapp=3&ouid=bus";
                    break;
                case "养护":
                    currentUrl = "https://wx.tuhu.cn/vue/wx/pages/maintenance/index?_tab=0";
                    break;
                case "火车票":
                    currentUrl = "https://m.ctrip.com/webapp/train/?secondwakeup=true&from=https%3A%2F%2Fm.ctrip.com%2Fhtml5%2F";
                    break;
                case "轮胎":
                    currentUrl = "https://wx.tuhu.cn/vue/wx/?_carPage=tiresize";
                    break;
                case "充油卡":
                    currentUrl = "https://m.tuhu.cn/chewu/fuelcard/";
                    break;
            }
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url",currentUrl);
            intent.putExtra("title",type);
            startActivity(intent);
        }
    };


    @Override
    public void onClick(View v) {
        // The Intent is created before the switch so each case can attach its own title; the
        // address is attached after the switch, from currentUrl.
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        // Only the five views registered in initView use this listener, and each of their ids has
        // a case below.
        switch (v.getId()){
            case R.id.iv_jd:
                currentUrl = "https://m.ctrip.com/webapp/hotel/?secondwakeup=true&dpclickjump=true&allianceid=4897&sid=182042&sourceid=497&from=https%3A%2F%2Fm.ctrip.com%2Fhtml5%2F";
                intent.putExtra("title","酒店");
                break;
            case R.id.iv_jp:
                currentUrl = "https://m.ctrip.com/html5/flight/swift/index?from=https%3A%2F%2Fm.ctrip.com%2Fhtml5%2F";
                intent.putExtra("title","机票");
                break;
            case R.id.iv_wl:
                currentUrl = "https://m.ctrip.com/tangram/daytour?ctm_ref=vactang_page_8350&isHideNavBar=YES&secondwakeup=true&dpclickjump=true&allianceid=4897&sid=182042&from=https%3A%2F%2Fm.ctrip.com%2Fhtml5%2F";
                intent.putExtra("title","玩乐");
                break;
            case R.id.iv_mp:
                // iv_mp and iv_banner load the same address as the 旅游 grid tile and differ only in
                // title.
                currentUrl = "https://m.ctrip.com/tangram/vacations?ctm_ref=vactang_page_3049&isHideNavBar=YES&secondwakeup=true&dpclickjump=true&allianceid=4897&sid=182042&sourceid=497&from=https%3A%2F%2Fm.ctrip.com%2Fhtml5%2F";
                intent.putExtra("title","门票");
                break;
            case R.id.iv_banner:
                currentUrl = "https://m.ctrip.com/tangram/vacations?ctm_ref=vactang_page_3049&isHideNavBar=YES&secondwakeup=true&dpclickjump=true&allianceid=4897&sid=182042&sourceid=497&from=https%3A%2F%2Fm.ctrip.com%2Fhtml5%2F";
                intent.putExtra("title","旅游");
                break;

        }
        intent.putExtra("url",currentUrl);
        startActivity(intent);
    }
}
