/*
 * Supplies a singleton Kotlin function that renders a Pair as two quoted strings joined by a
 * colon.
 */
package alarm;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PairFormatter extends Lambda implements Function1 {

    public static final PairFormatter INSTANCE = new PairFormatter();

    PairFormatter() {
        super(1);
    }

    public final CharSequence format(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "it");
        // Example: the pair ("a", 1) becomes "a" : "1", with the quotes included.
        return "\"" + pair.getFirst() + "\" : \"" + pair.getSecond() + "\"";
    }

    @Override
    public Object invoke(Object o) {
        return format((Pair) o);
    }
}
