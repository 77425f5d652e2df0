// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.video;

public interface OSETVideoPlayListener {
    void onLoadFail(String code, String message);
    void onVideoStart(int index, boolean isAd, String id);
    void onVideoPause(int index, boolean isAd, String id);
    void onVideoResume(int index, boolean isAd, String id);
    void onVideoComplete(int index, boolean isAd, String id);
    void onVideoPlayError(int index, boolean isAd, String id, String code, String message);
}
