package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Stand-in name for kotlin.collections.MapsKt.mapOf. */
public final class Maps {

    private Maps() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> of(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
