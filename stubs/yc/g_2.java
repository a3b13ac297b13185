package yc;

/** Stand-in name for kotlin.jvm.internal.DefaultConstructorMarker. */
public final class g_2 {

    private g_2() {
    }
}
