package yc;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stand-in name for kotlin.jvm.internal.Reflection. */
public final class z_2 {

    private z_2() {
    }

    /** getOrCreateKotlinClass */
    public static <T> KClass<T> b(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    /** property1 */
    public static fd.h_2 e(r_2 property) {
        Reflection.property1(property);
        return property;
    }
}
