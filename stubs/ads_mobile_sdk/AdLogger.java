// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package ads_mobile_sdk;

public class AdLogger {
    public AdLogger() {}
    public static Object log(java.lang.String a0, Object a1) { return null; }
}
