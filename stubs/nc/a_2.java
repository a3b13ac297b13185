package nc;

import kotlin.comparisons.ComparisonsKt;

/** Stand-in name for kotlin.comparisons.ComparisonsKt. */
public final class a_2 {

    private a_2() {
    }

    /** compareValues */
    public static <T extends Comparable<?>> int a(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
