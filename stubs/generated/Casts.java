package generated;

import dagger.hilt.internal.UnsafeCasts;

/** Stand-in name for dagger.hilt.internal.UnsafeCasts: hands on to the real class. */
public final class Casts {

    private Casts() {
    }

    public static <T> T cast(Object object) {
        return UnsafeCasts.unsafeCast(object);
    }
}
