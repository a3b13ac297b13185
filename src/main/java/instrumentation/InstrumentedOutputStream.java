/*
 * Wraps an OutputStream and copies a running count of bytes written into an HttpMetricsBuilder
 * after each successful write. close records the count and the request end time before closing the
 * wrapped stream. Any IOException from the wrapped stream records the end time, hands the builder
 * to InstrumentationUtils.finishMetrics, and is rethrown.
 */
package instrumentation;

import metrics.HttpMetricsBuilder;

import java.io.IOException;
import java.io.OutputStream;

import timing.MicrosecondClock;

/**
 * An output stream delegate that records the bytes written and the timing of the stream in a
 * metrics builder.
 */
public final class InstrumentedOutputStream extends OutputStream {
    /**
     * -1 means nothing has been written yet; Math.max(bytesWritten, 0) turns the first write into
     * a real count.
     */
    long bytesWritten = -1;
    private final OutputStream stream;
    HttpMetricsBuilder metrics;
    private final MicrosecondClock clock;

    public InstrumentedOutputStream(
            OutputStream delegate, HttpMetricsBuilder metrics, MicrosecondClock clock) {
        this.stream = delegate;
        this.metrics = metrics;
        this.clock = clock;
    }

    @Override
    public void close() throws IOException {
        if (this.bytesWritten != -1) {
            this.metrics.setBytesWritten(this.bytesWritten);
        }
        // Stamped before the wrapped close runs, so the request end time does not include the time
        // spent closing.
        this.metrics.setRequestEndTime(this.clock.now());

        try {
            this.stream.close();
        } catch (IOException e) {
            this.metrics.setEndTime(this.clock.now());
            InstrumentationUtils.finishMetrics(this.metrics);
            throw e;
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            this.stream.flush();
        } catch (IOException e) {
            this.metrics.setEndTime(this.clock.now());
            InstrumentationUtils.finishMetrics(this.metrics);
            throw e;
        }
    }

    @Override
    public void write(int oneByte) throws IOException {
        try {
            this.stream.write(oneByte);
            // Counted only after the delegate write returns, so a write that throws adds nothing.
            this.bytesWritten = Math.max(this.bytesWritten, 0) + 1;
            this.metrics.setBytesWritten(this.bytesWritten);
        } catch (IOException e) {
            this.metrics.setEndTime(this.clock.now());
            InstrumentationUtils.finishMetrics(this.metrics);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        try {
            this.stream.write(buffer);
            this.bytesWritten = Math.max(this.bytesWritten, 0) + buffer.length;
            this.metrics.setBytesWritten(this.bytesWritten);
        } catch (IOException e) {
            this.metrics.setEndTime(this.clock.now());
            InstrumentationUtils.finishMetrics(this.metrics);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            this.stream.write(buffer, byteOffset, byteCount);
            // Counts byteCount as requested: writing 10 bytes at offset 4 after 50 earlier bytes
            // gives 60.
            this.bytesWritten = Math.max(this.bytesWritten, 0) + byteCount;
            this.metrics.setBytesWritten(this.bytesWritten);
        } catch (IOException e) {
            this.metrics.setEndTime(this.clock.now());
            InstrumentationUtils.finishMetrics(this.metrics);
            throw e;
        }
    }
}
