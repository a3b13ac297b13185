package lc;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in name for kotlin.collections.CollectionsKt. */
public final class n_2 {

    private n_2() {
    }

    /** sortedWith */
    public static <T> List<T> i0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
