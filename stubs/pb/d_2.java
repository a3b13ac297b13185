package pb;

import dagger.hilt.internal.Preconditions;

/** Stand-in name for dagger.hilt.internal.Preconditions. */
public final class d_2 {

    private d_2() {
    }

    /** checkState */
    public static void c(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
