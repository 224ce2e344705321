// Stand-in for a library internal that only the library kinds of CallbackDispatcher, CompositeHandler use (no job runs them); plain bodies.
package ads_mobile_sdk;

public class t5_2 {
    public t5_2() {}
    public static Object h(android.content.ClipData a0, int a1) { return null; }
    public static Object o(android.content.pm.PackageManager a0, java.lang.String a1, java.util.ArrayList a2, ads_mobile_sdk.ho a3) { return null; }
    public static Object q(android.view.ContentInfo.Builder a0, int a1) { return null; }
    public static Object r(android.view.ContentInfo.Builder a0, android.net.Uri a1) { return null; }
    public static Object s(android.view.ContentInfo.Builder a0, android.os.Bundle a1) { return null; }
}
