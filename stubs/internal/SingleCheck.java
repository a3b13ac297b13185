package internal;

import inject.Provider;

/** Stand-in name for dagger.internal.SingleCheck: hands on to the real class. */
public final class SingleCheck {

    private SingleCheck() {
    }

    public static <T> Provider<T> provider(Provider<T> provider) {
        return dagger.internal.SingleCheck.provider(provider)::get;
    }
}
