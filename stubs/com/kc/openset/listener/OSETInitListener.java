// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.listener;

public interface OSETInitListener {
    void onSuccess();
    void onError(String message);
}
