package calls;

/** One HTTP call that the instrumentation wraps. */
public interface HttpCall {
}
