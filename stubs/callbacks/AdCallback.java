// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package callbacks;

public class AdCallback {
    public AdCallback() {}
    public static Object onLoaded(com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd a0) { return null; }
}
