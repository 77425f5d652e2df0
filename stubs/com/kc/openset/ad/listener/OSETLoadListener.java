// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad.listener;

public interface OSETLoadListener<A> {
    void onLoadSuccess(A ad);
    void onLoadFail(String code, String message);
}
