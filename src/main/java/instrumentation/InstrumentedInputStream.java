/*
 * Wraps an InputStream and reports to an HttpMetricsBuilder as data is consumed. Each read or skip
 * adds to a running byte count that is pushed to the builder. The first end-of-stream from a read
 * records the end time and builds the metrics, and close pushes the final count, start time and
 * end time and builds again. Any IOException from the wrapped stream records the current time as
 * the end, lets InstrumentationUtils.finishMetrics mark the metrics failed when no status is set
 * and build them, and is then rethrown unchanged.
 */
package instrumentation;

import metrics.HttpMetricsBuilder;

import java.io.IOException;
import java.io.InputStream;

import timing.MicrosecondClock;

/**
 * An input stream delegate that records the bytes read and the timing of the stream in a
 * metrics builder.
 */
public final class InstrumentedInputStream extends InputStream {
    /**
     * -1 means nothing has been read yet; the first counted read turns it into a real count
     * through Math.max(bytesRead, 0).
     */
    private long bytesRead = -1;
    /**
     * Stays -1 until end-of-stream or close fixes the end time; once set, later end-of-stream
     * reads leave it alone.
     */
    private long endTime = -1;
    private final MicrosecondClock clock;
    private final InputStream stream;
    private final HttpMetricsBuilder metrics;
    /**
     * Seeded from the builder's start time; if that is -1, the first read or skip fills it with
     * the current clock value.
     */
    private long startTime;

    public InstrumentedInputStream(
            InputStream delegate, HttpMetricsBuilder metricsBuilder, MicrosecondClock clock) {
        this.clock = clock;
        this.stream = delegate;
        this.metrics = metricsBuilder;
        this.startTime = metricsBuilder.getStartTime();
    }

    @Override
    public int available() throws IOException {
        try {
            return this.stream.available();
        } catch (IOException e) {
            // On failure the end time is the moment of the error, not any endTime cached earlier.
            this.metrics.setEndTime(this.clock.now());
            InstrumentationUtils.finishMetrics(this.metrics);
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        long now = this.clock.now();
        // Keeps an end time already recorded at end-of-stream; only a stream closed before
        // reaching its end takes the close time.
        if (this.endTime == -1) {
            this.endTime = now;
        }
        try {
            this.stream.close();

            // Only a stream that read or skipped something overwrites the builder's byte count.
            if (this.bytesRead != -1) {
                this.metrics.setBytesRead(this.bytesRead);
            }

            if (this.startTime != -1) {
                this.metrics.setStartTime(this.startTime);
            }

            this.metrics.setEndTime(this.endTime);
            // Builds directly rather than through finishMetrics, so a normal close sets no failed
            // status.
            metrics.build();
        } catch (IOException e) {
            this.metrics.setEndTime(this.clock.now());
            InstrumentationUtils.finishMetrics(this.metrics);
            throw e;
        }
    }

    @Override
    public void mark(int readlimit) {
        this.stream.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return this.stream.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            int read = this.stream.read();
            long now = this.clock.now();

            if (this.startTime == -1) {
                this.startTime = now;
            }

            // Only the first -1 records the end and builds; a caller that keeps reading past
            // end-of-stream causes no further builds.
            if (read == -1 && this.endTime == -1) {
                this.endTime = now;
                this.metrics.setEndTime(now);
                this.metrics.build();
            } else if (read != -1) {
                // Example: starting from -1, three single-byte reads give 0+1, then 2, then 3.
                this.bytesRead = Math.max(this.bytesRead, 0) + 1;
                this.metrics.setBytesRead(this.bytesRead);
            }

            return read;
        } catch (IOException e) {
            this.metrics.setEndTime(this.clock.now());
            InstrumentationUtils.finishMetrics(this.metrics);
            throw e;
        }
    }

    @Override
    public void reset() throws IOException {
        try {
            // reset changes no counters, so bytes read again after a reset are counted a second
            // time.
            this.stream.reset();
        } catch (IOException e) {
            this.metrics.setEndTime(this.clock.now());
            InstrumentationUtils.finishMetrics(this.metrics);
            throw e;
        }
    }

    @Override
    public long skip(long byteCount) throws IOException {
        try {
            long bytesSkipped = this.stream.skip(byteCount);
            long now = this.clock.now();

            if (this.startTime == -1) {
                this.startTime = now;
            }

            if (bytesSkipped == -1 && this.endTime == -1) {
                this.endTime = now;
                this.metrics.setEndTime(now);
            } else {
                // Skipped bytes count as read: skipping 100 after reading 20 leaves bytesRead at
                // 120.
                this.bytesRead = Math.max(this.bytesRead, 0) + bytesSkipped;
                this.metrics.setBytesRead(this.bytesRead);
            }

            return bytesSkipped;
        } catch (IOException e) {
            this.metrics.setEndTime(this.clock.now());
            InstrumentationUtils.finishMetrics(this.metrics);
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            int bytesRead = this.stream.read(buffer);
            long now = this.clock.now();

            if (this.startTime == -1) {
                this.startTime = now;
            }

            if (bytesRead == -1 && this.endTime == -1) {
                this.endTime = now;
                this.metrics.setEndTime(now);
                metrics.build();
            } else if (bytesRead != -1) {
                // Example: reads of 512 and then 300 bytes take the count from -1 to 512 and then
                // to 812.
                this.bytesRead = Math.max(this.bytesRead, 0) + bytesRead;
                this.metrics.setBytesRead(this.bytesRead);
            }

            return bytesRead;
        } catch (IOException e) {
            this.metrics.setEndTime(this.clock.now());
            InstrumentationUtils.finishMetrics(this.metrics);
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            int bytesRead = this.stream.read(buffer, byteOffset, byteCount);
            long now = this.clock.now();

            if (this.startTime == -1) {
                this.startTime = now;
            }

            if (bytesRead == -1 && this.endTime == -1) {
                this.endTime = now;
                this.metrics.setEndTime(now);
                this.metrics.build();
            } else if (bytesRead != -1) {
                this.bytesRead = Math.max(this.bytesRead, 0) + bytesRead;
                this.metrics.setBytesRead(this.bytesRead);
            }

            return bytesRead;
        } catch (IOException e) {
            this.metrics.setEndTime(this.clock.now());
            InstrumentationUtils.finishMetrics(this.metrics);
            throw e;
        }
    }
}
