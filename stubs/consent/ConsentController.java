// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package consent;

public class ConsentController {
    public ConsentController() {}
    public static Object handleResult(consent.ConsentController a0, com.google.android.gms.internal.consent_sdk.c_2 a1) { return null; }
}
