package pb;

import dagger.hilt.internal.UnsafeCasts;

/** Stand-in name for dagger.hilt.internal.UnsafeCasts. */
public final class e_2 {

    private e_2() {
    }

    public static <T> T a(Object object) {
        return UnsafeCasts.unsafeCast(object);
    }
}
