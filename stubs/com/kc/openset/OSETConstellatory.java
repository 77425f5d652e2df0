// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset;

public class OSETConstellatory extends RewardPage<OSETConstellatoryListener> {
    private static final OSETConstellatory INSTANCE = new OSETConstellatory();

    private OSETConstellatory() {
        super("Constellation");
    }

    public static OSETConstellatory getInstance() {
        return INSTANCE;
    }
}
