/*
 * Copies every entry of a property map into Analytics as a user property, in the map's iteration
 * order. A name already set takes the new value, and an empty map changes nothing.
 */
package core;

import java.util.Map;

import tracking.Session;

/** Reports the session's device and app to analytics as user properties. */
public class Tracker {

    private final Analytics analytics;
    private final Session session;

    public Tracker(Analytics analytics, Session session) {
        this.analytics = analytics;
        this.session = session;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public void setProperties(Map<String, String> properties) {
        for (Map.Entry<String, String> property : properties.entrySet()) {
            analytics.setUserProperty(property.getKey(), property.getValue());
        }
    }
}
