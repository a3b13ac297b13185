package kc;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stand-in name for kotlin.LazyKt. */
public final class i_2 {

    private i_2() {
    }

    /** lazy(mode, initializer) */
    public static <T> h_2<T> a(l_2 mode, Function0<? extends T> initializer) {
        return h_2.of(LazyKt.lazy(mode.real(), initializer));
    }
}
