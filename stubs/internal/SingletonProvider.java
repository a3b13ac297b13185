package internal;

import dagger.internal.DoubleCheck;
import inject.Provider;

/** Stand-in name for dagger.internal.DoubleCheck's provider: one instance per component. */
public final class SingletonProvider {

    private SingletonProvider() {
    }

    public static <T> Provider<T> of(Provider<T> provider) {
        return DoubleCheck.provider(provider)::get;
    }
}
