// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset;

public class OSETWeather extends RewardPage<OSETWeatherListener> {
    private static final OSETWeather INSTANCE = new OSETWeather();

    private OSETWeather() {
        super("Weather");
    }

    public static OSETWeather getInstance() {
        return INSTANCE;
    }
}
