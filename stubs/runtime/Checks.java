package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in name for kotlin.jvm.internal.Intrinsics' lateinit check. */
public final class Checks {

    private Checks() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
