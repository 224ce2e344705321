// Stand-in for a library internal that only the library kinds of CallbackDispatcher, KindDispatcher, k0_2 use (no job runs them); plain bodies.
package ads_mobile_sdk;

public class fn {
    public fn() {}
    public static java.lang.String s(java.lang.StringBuilder a0, java.lang.String a1, java.lang.String a2, java.lang.String a3) { return null; }
    public static java.lang.StringBuilder w(java.lang.String a0, java.lang.String a1) { return null; }
}
