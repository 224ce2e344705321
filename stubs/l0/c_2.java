// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package l0;

public class c_2 {
    public static com.google.android.gms.internal.consent_sdk.b0_2 s;
    public c_2() {}
}
