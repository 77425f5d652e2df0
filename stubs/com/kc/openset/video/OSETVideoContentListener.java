// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.video;

public interface OSETVideoContentListener extends OSETVideoPlayListener {
    void onLoadSuccess(VideoContentResult result);
}
