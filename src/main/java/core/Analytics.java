/*
 * Keeps user properties in an in-memory map from name to value: setting a name again replaces its
 * value, and reading a name never set gives null.
 */
package core;

import java.util.HashMap;
import java.util.Map;

import providers.AnalyticsConfig;

/** Holds the user properties analytics reports under; nothing is sent anywhere. */
public class Analytics {

    private final AnalyticsConfig config;
    private final Map<String, String> userProperties = new HashMap<>();

    public Analytics(AnalyticsConfig config) {
        this.config = config;
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public String getUserProperty(String name) {
        return userProperties.get(name);
    }
}
