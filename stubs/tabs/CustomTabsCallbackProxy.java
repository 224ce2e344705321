// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package tabs;

public class CustomTabsCallbackProxy {
    public static Object callback;
    public CustomTabsCallbackProxy() {}
}
