package yc;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Stand-in name for kotlin.jvm.internal.PropertyReference1Impl. */
public class r_2 extends PropertyReference1Impl implements fd.h_2 {

    public r_2(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
