// Stand-in for a library internal that only the library kinds of DispatchHolder, MultiTypeCallback use (no job runs them); plain bodies.
package androidx.profileinstaller;

public class ProfileInstallReceiver {
    public ProfileInstallReceiver() {}
    public static Object setResultCode(int a0) { return null; }
}
