// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.video;

import androidx.fragment.app.Fragment;

public class VideoContentResult {
    private final Fragment fragment;

    public VideoContentResult(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
