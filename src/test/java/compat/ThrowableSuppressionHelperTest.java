/*
 * Checks that ThrowableSuppressionHelper, subclassed anonymously without overriding anything,
 * records the second exception as the only one suppressed by the first.
 */
package compat;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ThrowableSuppressionHelperTest {

    @Test
    public void addsTheExceptionAsSuppressedWhereTheSdkIsUnknown() {
        Throwable cause = new IllegalStateException("cause");
        Throwable second = new RuntimeException("second");
        new ThrowableSuppressionHelper() { }.addSuppressed(cause, second);
        assertArrayEquals(new Throwable[] {second}, cause.getSuppressed());
    }
}
