// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.video;

public interface OSETVideoContentTaskListener extends OSETVideoPlayListener {
    void onTimeOver();
    void onClose();
}
