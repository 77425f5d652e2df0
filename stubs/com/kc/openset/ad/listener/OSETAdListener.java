// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad.listener;

public interface OSETAdListener {
    void onError(String code, String message);
    void onShow();
    void onClick();
    void onClose();
}
