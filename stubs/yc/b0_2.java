package yc;

/** Stand-in name for kotlin.jvm.internal.StringCompanionObject. */
public final class b0_2 {

    public static final b0_2 a = new b0_2();

    private b0_2() {
    }
}
