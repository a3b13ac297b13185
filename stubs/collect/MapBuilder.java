package collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Dagger's map building in generated code: an unmodifiable map of key, value pairs. */
public final class MapBuilder {

    private MapBuilder() {
    }

    public static <K, V> Map<K, V> of(Object... keysAndValues) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        @SuppressWarnings("unchecked")
        Map<K, V> result = (Map<K, V>) Collections.unmodifiableMap(map);
        return result;
    }
}
