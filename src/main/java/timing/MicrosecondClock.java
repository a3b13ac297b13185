/*
 * Multiplies System.currentTimeMillis by 1000, so precision stays at milliseconds and the last
 * three digits are zero.
 */
package timing;

import java.util.concurrent.TimeUnit;

/** Wall-clock time in microseconds since the epoch. */
public class MicrosecondClock {

    public long now() {
        return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    }
}
