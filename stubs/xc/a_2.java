package xc;

import kotlin.jvm.functions.Function0;

/** Stand-in name for kotlin.jvm.functions.Function0 (c: invoke). */
public interface a_2<R> extends Function0<R>, kc.c_2<R> {

    R c();

    @Override
    default R invoke() {
        return c();
    }
}
