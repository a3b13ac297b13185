package yc;

import kotlin.jvm.internal.Lambda;

/** Stand-in name for kotlin.jvm.internal.Lambda. */
public abstract class m_2<R> extends Lambda<R> {

    protected m_2(int arity) {
        super(arity);
    }
}
