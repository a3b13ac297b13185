package pairs;

import kotlin.Pair;
import kotlin.TuplesKt;

/** Stand-in name for kotlin.TuplesKt.to. */
public final class Pairs {

    private Pairs() {
    }

    public static <A, B> Pair<A, B> of(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
