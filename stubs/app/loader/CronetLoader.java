// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package app.loader;

public class CronetLoader {
    public CronetLoader() {}
    public static android.os.Bundle getMetaData(android.content.Context a0) { return new android.os.Bundle(); }
}
