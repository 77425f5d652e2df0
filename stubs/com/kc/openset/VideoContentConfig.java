// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset;

public class VideoContentConfig {
    public int rewardDownTime;
    public int rewardCount;
    public boolean needBack;

    public static class Builder {
        private final VideoContentConfig c = new VideoContentConfig();

        public Builder setRewardDownTime(int seconds) { c.rewardDownTime = seconds; return this; }
        public Builder setRewardCount(int count) { c.rewardCount = count; return this; }
        public Builder setNeedBack(boolean needBack) { c.needBack = needBack; return this; }

        public VideoContentConfig build() {
            return c;
        }
    }
}
