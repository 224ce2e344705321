// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package ads_mobile_sdk;

public class bi3 {
    public java.util.List e;
    public Object f;
    public bi3() {}
}
