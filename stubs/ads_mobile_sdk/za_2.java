// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package ads_mobile_sdk;

public class za_2 {
    public za_2() {}
    public java.lang.String B() { return null; }
    public java.lang.String R() { return null; }
}
