package instrumentation;

import logging.Logger;
import metrics.HttpMetricsBuilder;
import requests.HttpRequest;

import java.util.regex.Pattern;

public abstract class InstrumentationUtils {
    // Matches user agents that contain a "datatransport/..." token followed by " android/"
    private static final Pattern userAgentPattern =
            Pattern.compile("(^|.*\\s)datatransport/\\S+ android/($|\\s.*)");

    public static Long parseContentLength(HttpRequest request) {
        try {
            return Long.parseLong(request.header("content-length"));
        } catch (NumberFormatException e) {
            Logger.getInstance().log("The content-length value is not a valid number");
        }

        return null;
    }

    public static boolean isNotDataTransportAgent(String agent) {
        // Null counts as not a data transport agent. matches() must cover the whole string, so the
        // pattern allows any text before the token and after " android/". For example, "x
        // datatransport/2 android/ y" matches.
        return agent == null || !userAgentPattern.matcher(agent).matches();
    }

    // Marks the metrics as failed unless they already have a status, then builds them
    public static void finishMetrics(HttpMetricsBuilder metrics) {
        if (!metrics.hasStatus()) {
            metrics.markFailed();
        }
        metrics.build();
    }
}
