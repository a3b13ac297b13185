package yc;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Stand-in name for kotlin.jvm.internal.FunctionReferenceImpl. */
public abstract class k_2 extends FunctionReferenceImpl {

    protected k_2(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
