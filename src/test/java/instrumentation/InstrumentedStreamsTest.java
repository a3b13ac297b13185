/*
 * Tests the stream wrappers that pass bytes to or from an underlying stream while counting them
 * into an HttpMetricsBuilder. Metrics are built when the stream ends, closes or fails. A step
 * clock makes every timestamp predictable, and a recording builder keeps each built result, so a
 * test can tell how often and in what state metrics were finished. The last test covers the header
 * and user-agent helpers in InstrumentationUtils.
 */
package instrumentation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import metrics.HttpMetricsBuilder;
import timing.MicrosecondClock;

public class InstrumentedStreamsTest {

    /** Ticks by 10 on every reading, from 100. */
    static final class StepClock extends MicrosecondClock {
        /**
         * Starts below 100 because now() adds before it returns, so a timestamp shows how many
         * readings came before it: 100 is the first reading, 110 the second.
         */
        long time = 90;

        @Override
        public long now() {
            return time += 10;
        }
    }

    static final class RecordingBuilder extends HttpMetricsBuilder {
        /**
         * Each build is appended here in call order, whether the stream or the test made the call.
         */
        final List<HttpMetrics> built = new ArrayList<>();

        @Override
        public HttpMetrics build() {
            HttpMetrics metrics = super.build();
            built.add(metrics);
            return metrics;
        }
    }

    @Test
    public void inputStreamPassesBytesThroughAndRecordsThem() throws IOException {
        byte[] data = "twelve bytes".getBytes();
        RecordingBuilder metrics = new RecordingBuilder();
        InputStream in = new InstrumentedInputStream(new ByteArrayInputStream(data), metrics, new StepClock());

        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        copy.write(in.read());
        byte[] buffer = new byte[5];
        int n;
        while ((n = in.read(buffer, 0, buffer.length)) != -1) {
            copy.write(buffer, 0, n);
        }
        assertArrayEquals(data, copy.toByteArray());
        // Reading 1 byte and then blocks of 5 takes 1 + 5 + 5 + 1 = 12 bytes. The read that
        // returns -1 builds metrics once, before close.
        assertEquals(1, metrics.built.size());
        HttpMetricsBuilder.HttpMetrics atEnd = metrics.built.get(0);
        assertEquals(12, atEnd.bytesRead());
        // The build at end of stream has no start time yet (-1), while the build at close has the
        // first clock reading.
        assertEquals(-1, atEnd.startTime());

        in.close();
        assertEquals(2, metrics.built.size());
        HttpMetricsBuilder.HttpMetrics closed = metrics.built.get(1);
        assertEquals(12, closed.bytesRead());
        assertEquals(100, closed.startTime());
        // the end of stream fixed the end time; close keeps it
        assertEquals(atEnd.endTime(), closed.endTime());
        assertFalse(closed.failed());
    }

    @Test
    public void readsAfterTheEndCountNothing() throws IOException {
        RecordingBuilder metrics = new RecordingBuilder();
        InputStream in = new InstrumentedInputStream(new ByteArrayInputStream(new byte[7]), metrics, new StepClock());
        in.transferTo(OutputStream.nullOutputStream());
        // After the end, every form of read returns -1, builds nothing more and adds no bytes.
        assertEquals(-1, in.read(new byte[4]));
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(new byte[4], 0, 4));
        assertEquals(1, metrics.built.size());
        assertEquals(7, metrics.build().bytesRead());
    }

    @Test
    public void givenStartTimeIsKeptAndSkipCountsAsRead() throws IOException {
        RecordingBuilder metrics = new RecordingBuilder();
        metrics.setStartTime(5);
        InputStream in = new InstrumentedInputStream(new ByteArrayInputStream(new byte[20]), metrics, new StepClock());
        // Skipped bytes count as read: 8 skipped + 4 read = 12.
        assertEquals(8, in.skip(8));
        assertEquals(4, in.read(new byte[4]));
        // Neither the skip nor a read that stops short of the end finishes the stream, so nothing
        // is built before close.
        assertTrue(metrics.built.isEmpty());
        in.close();
        // A start time set before wrapping is kept instead of a clock reading.
        assertEquals(5, metrics.built.get(0).startTime());
        assertEquals(12, metrics.built.get(0).bytesRead());
    }

    @Test
    public void outputStreamCountsWhatReachesTheStreamBelow() throws IOException {
        ByteArrayOutputStream below = new ByteArrayOutputStream();
        RecordingBuilder metrics = new RecordingBuilder();
        OutputStream out = new InstrumentedOutputStream(below, metrics, new StepClock());
        out.write('a');
        out.write("bcd".getBytes());
        byte[] big = new byte[64];
        out.write(big, 4, 10);
        out.flush();
        out.close();
        // Only the 10 bytes from offset 4 of the 64-byte array are written, so the total is 1 + 3
        // + 10 = 14. The count matches what reached the stream below.
        assertEquals(14, below.size());
        HttpMetricsBuilder.HttpMetrics built = metrics.build();
        assertEquals(14, built.bytesWritten());
        // The request end time is the first clock reading, while the output stream leaves the end
        // time unset (-1).
        assertEquals(100, built.requestEndTime());
        assertEquals(-1, built.endTime());
    }

    static final class Broken extends InputStream {
        @Override
        public int read() throws IOException {
            throw new IOException("reset by peer");
        }
    }

    @Test
    public void failureBelowFinishesMetricsAsFailedUnlessAStatusIsSet() {
        RecordingBuilder metrics = new RecordingBuilder();
        IOException thrown = null;
        try {
            new InstrumentedInputStream(new Broken(), metrics, new StepClock()).read();
            fail();
        } catch (IOException e) {
            thrown = e;
        }
        // The original exception reaches the caller unchanged. Metrics are built once, marked
        // failed, with the first clock reading as the end time.
        assertEquals("reset by peer", thrown.getMessage());
        assertTrue(metrics.built.get(0).failed());
        assertEquals(100, metrics.built.get(0).endTime());

        RecordingBuilder answered = new RecordingBuilder();
        // With a status already set, a failed write is not marked as failed, and the written count
        // stays unset (-1).
        answered.setStatus(200);
        OutputStream out = new InstrumentedOutputStream(new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("closed");
            }
        }, answered, new StepClock());
        try {
            out.write(1);
            fail();
        } catch (IOException e) {
            assertEquals("closed", e.getMessage());
        }
        assertFalse(answered.built.get(0).failed());
        assertEquals(-1, answered.built.get(0).bytesWritten());
    }

    @Test
    public void contentLengthAndUserAgentRules() {
        // parseContentLength reads the header through the given lookup function. A numeric value
        // gives a Long; text that is not a number, or a missing header, gives null.
        assertEquals(Long.valueOf(42), InstrumentationUtils.parseContentLength(name -> "42"));
        assertNull(InstrumentationUtils.parseContentLength(name -> "forty"));
        assertNull(InstrumentationUtils.parseContentLength(name -> null));
        // The one false case holds both datatransport/ and android/. A null agent, another agent,
        // or datatransport/ without android/ all give true.
        assertTrue(InstrumentationUtils.isNotDataTransportAgent(null));
        assertTrue(InstrumentationUtils.isNotDataTransportAgent("okhttp/4.11"));
        assertFalse(InstrumentationUtils.isNotDataTransportAgent("x datatransport/2 android/ y"));
        assertTrue(InstrumentationUtils.isNotDataTransportAgent("datatransport/2 ios/"));
    }
}
