// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package webkit;

public class Features {
    public static final Feature asyncStartUpLocations = new Feature();
    public Features() {}

    public static class Feature {
        public boolean isSupported() { return false; }
    }
}
