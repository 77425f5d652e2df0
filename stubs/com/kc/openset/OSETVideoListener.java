// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset;

public interface OSETVideoListener {
    void onLoad();
    void onError(String code, String message);
    void onShow(String adId);
    void onClick();
    void onVideoStart();
    void onVideoEnd(String adId);
    void onReward(String adId, int currentCount);
    void onClose(String adId);
    void onServiceResponse(int code);
}
