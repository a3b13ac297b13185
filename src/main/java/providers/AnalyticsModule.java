/*
 * Builds a new Analytics from the given config on every call.
 */
package providers;

import core.Analytics;

public final class AnalyticsModule {

    private AnalyticsModule() {
    }

    public static Analytics provideAnalytics(AnalyticsConfig config) {
        return new Analytics(config);
    }
}
