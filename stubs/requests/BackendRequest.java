// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package requests;

public class BackendRequest {
    public Object apiKey;
    public Object payload;
    public Object url;
    public BackendRequest() {}
}
