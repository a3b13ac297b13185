/*
 * Holds an HttpCall to delegate to, together with a MicrosecondClock and an HttpMetricsBuilder;
 * the constructor stores all three references as given, with no checks.
 */
package instrumentation;

import calls.HttpCall;
import metrics.HttpMetricsBuilder;

import timing.MicrosecondClock;

public class InstrumentedCall implements HttpCall {
    private final HttpCall delegate;
    private final MicrosecondClock clock;
    private final HttpMetricsBuilder metrics;

    public InstrumentedCall(HttpCall delegate, MicrosecondClock clock, HttpMetricsBuilder metrics) {
        this.delegate = delegate;
        this.clock = clock;
        this.metrics = metrics;
    }
}
