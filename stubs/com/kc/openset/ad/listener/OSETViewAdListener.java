// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad.listener;

import android.view.View;

public interface OSETViewAdListener {
    void onRenderSuccess(View view);
    void onError(String code, String message);
    void onShow(View view);
    void onClose(View view);
    void onClick(View view);
}
