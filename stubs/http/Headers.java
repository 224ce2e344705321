// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package http;

public class Headers {
    public Headers() {}
    public Headers(java.lang.String[] a0) {}
}
