// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package backend;

public class TransportBackend {
    public ads.response.TypedDelegate encoder;
    public int readTimeout;
    public TransportBackend() {}
}
