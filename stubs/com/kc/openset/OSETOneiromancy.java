// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset;

public class OSETOneiromancy extends RewardPage<OSETOneiromancyListener> {
    private static final OSETOneiromancy INSTANCE = new OSETOneiromancy();

    private OSETOneiromancy() {
        super("Dream reading");
    }

    public static OSETOneiromancy getInstance() {
        return INSTANCE;
    }
}
