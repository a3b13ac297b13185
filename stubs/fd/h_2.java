package fd;

import kotlin.reflect.KProperty;

/** Stand-in name for kotlin.reflect.KProperty. */
@SuppressWarnings("rawtypes")
public interface h_2 extends KProperty {
}
