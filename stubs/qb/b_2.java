package qb;

/** Stand-in name for dagger.internal.Preconditions' provides check. */
public final class b_2 {

    private b_2() {
    }

    /** checkNotNullFromProvides */
    public static <T> T d(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}
