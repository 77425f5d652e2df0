// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset;

public class OSETAlmanac extends RewardPage<OSETAlmanacListener> {
    private static final OSETAlmanac INSTANCE = new OSETAlmanac();

    private OSETAlmanac() {
        super("Almanac");
    }

    public static OSETAlmanac getInstance() {
        return INSTANCE;
    }
}
