// Stand-in for a library internal that only the library members of ads/AdHelper use (no job runs them); plain bodies.
package res;

public class ResourceCache {
    public static final ThreadLocal threadValue = new ThreadLocal();
    public ResourceCache() {}
}
