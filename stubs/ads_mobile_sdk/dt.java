// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package ads_mobile_sdk;

public class dt {
    public dt() {}
    public static Object a(java.lang.String a0, org.json.JSONObject a1) { return null; }
}
