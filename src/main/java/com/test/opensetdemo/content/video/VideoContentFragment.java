/*
 * Requests the recommended short-video feed when the fragment's view is initialised. On success it
 * swaps the fragment carried in the result into the fl_video container as a child fragment.
 * Playback events for each item in the feed arrive with a position index, an ad flag and an id.
 * These events and load failures are only logged under the SS-VideoContentFragment tag.
 */
package com.test.opensetdemo.content.video;

import android.util.Log;
import android.view.View;

import com.kc.openset.video.OSETVideoContent;
import com.kc.openset.video.OSETVideoContentListener;
import com.kc.openset.video.VideoContentResult;
import com.shck.ouyinapp.R;
import com.test.opensetdemo.fragment.BaseFragment;

/**
 * Hosts the SDK's recommended short-video feed in fl_video.
 */
public class VideoContentFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_content;
    }

    @Override
    public void initView(View view) {
        // The position id is set on the shared instance before loadRecommend starts the request.
        OSETVideoContent.getInstance().setPosId("YOUR_VIDEO_CONTENT_POS_ID")
                .loadRecommend(new OSETVideoContentListener() {
                    @Override
                    public void onLoadSuccess(VideoContentResult result) {
                        // The child fragment manager ties the feed fragment to this fragment's
                        // lifecycle. commitAllowingStateLoss lets the swap go through even if the
                        // callback arrives after state was saved. The shared instance is destroyed
                        // only after the fragment has been handed over.
                        getChildFragmentManager().beginTransaction().replace(R.id.fl_video, result.getFragment()).commitAllowingStateLoss();
                        //请求成功则销毁
                        OSETVideoContent.getInstance().destroy();
                    }

                    @Override
                    public void onLoadFail(String code, String message) {
                        Log.e("SS-VideoContentFragment", "onLoadFail errorCode=" + code + " errorMessage=" + message);
                    }

                    @Override
                    public void onVideoStart(int index, boolean isAd, String id) {
                        // index gives the item's place in the feed; isAd and id are received in
                        // each playback callback but not logged.
                        Log.e("SS-VideoContentFragment", "onVideoStart 第" + index + "个");
                    }

                    @Override
                    public void onVideoComplete(int index, boolean isAd, String id) {
                        Log.e("SS-VideoContentFragment", "onVideoComplete 第" + index + "个");
                    }

                    @Override
                    public void onVideoPlayError(int index, boolean isAd, String id, String errorCode, String errorMessage) {
                        Log.e("SS-VideoContentFragment", "onVideoPlayError 第" + index + "个 errorCode=" + errorCode);
                    }

                    @Override
                    public void onVideoResume(int index, boolean isAd, String id) {
                        Log.e("SS-VideoContentFragment", "onVideoResume 第" + index + "个");
                    }

                    @Override
                    public void onVideoPause(int index, boolean isAd, String id) {
                        Log.e("SS-VideoContentFragment", "onVideoPause 第" + index + "个");
                    }
                });
    }
}
