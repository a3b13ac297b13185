package xc;

import kotlin.jvm.functions.Function1;

/** Stand-in name for kotlin.jvm.functions.Function1 (k: invoke). */
public interface l_2<P, R> extends Function1<P, R>, kc.c_2<R> {

    R k(P parameter);

    @Override
    default R invoke(P parameter) {
        return k(parameter);
    }
}
