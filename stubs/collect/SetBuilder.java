package collect;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Dagger's set building in generated code: an unmodifiable set. */
public final class SetBuilder {

    private SetBuilder() {
    }

    @SafeVarargs
    public static <T> Set<T> of(T... elements) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }
}
