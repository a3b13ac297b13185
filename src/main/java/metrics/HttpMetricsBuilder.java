/*
 * Gathers the measurements of one HTTP exchange through chained setters and turns them into an
 * immutable HttpMetrics record when build is called. Every numeric field starts at -1, so a record
 * shows which values were never set, and hasStatus reads that marker for the status. Nothing
 * checks order or range, so an end time earlier than the start time passes through unchanged.
 */
package metrics;

/**
 * Collects the timing, byte counts and outcome of one HTTP exchange; build() takes a snapshot.
 * Times are in microseconds; -1 means not recorded.
 */
public class HttpMetricsBuilder {

    /** One finished (or partly finished) measurement. */
    public record HttpMetrics(long startTime, long requestEndTime, long endTime, long bytesRead,
            long bytesWritten, int status, boolean failed) {
    }

    private long startTime = -1;
    private long requestEndTime = -1;
    private long endTime = -1;
    private long bytesRead = -1;
    private long bytesWritten = -1;
    private int status = -1;
    private boolean failed;

    public long getStartTime() {
        return startTime;
    }

    public HttpMetricsBuilder setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public HttpMetricsBuilder setRequestEndTime(long requestEndTime) {
        this.requestEndTime = requestEndTime;
        return this;
    }

    public HttpMetricsBuilder setEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    public HttpMetricsBuilder setBytesRead(long bytesRead) {
        this.bytesRead = bytesRead;
        return this;
    }

    public HttpMetricsBuilder setBytesWritten(long bytesWritten) {
        this.bytesWritten = bytesWritten;
        return this;
    }

    public HttpMetricsBuilder setStatus(int status) {
        this.status = status;
        return this;
    }

    /**
     * A status set to -1 still reads as unset here; any other int, including 0, counts as set.
     */
    public boolean hasStatus() {
        return status != -1;
    }

    public HttpMetricsBuilder markFailed() {
        this.failed = true;
        return this;
    }

    /**
     * The fields are primitives copied into the record, so later setter calls leave a built record
     * unchanged, and build can be called again.
     */
    public HttpMetrics build() {
        return new HttpMetrics(startTime, requestEndTime, endTime, bytesRead, bytesWritten, status, failed);
    }
}
