package kc;

/** Stand-in name for kotlin.Function, the marker of every function value. */
public interface c_2<R> extends kotlin.Function<R> {
}
