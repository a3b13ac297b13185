package requests;

/** An HTTP request as far as the instrumentation reads it. */
public interface HttpRequest {

    /** The value of the named header, or null when the request has none. */
    String header(String name);
}
