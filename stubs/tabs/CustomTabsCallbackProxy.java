// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package tabs;

public class CustomTabsCallbackProxy {
    public Callback callback;
    public CustomTabsCallbackProxy() {}
    public interface Callback {
        void extraCallback(String name);
        void onActivityResized(android.os.Bundle extras);
    }
}
