package kc;

import kotlin.Lazy;

/** Stand-in name for kotlin.Lazy: of() wraps a real Lazy. */
public interface h_2<T> extends Lazy<T> {

    static <T> h_2<T> of(Lazy<T> lazy) {
        return new h_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
