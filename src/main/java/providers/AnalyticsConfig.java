package providers;

/** Settings of the analytics client. */
public class AnalyticsConfig {
}
