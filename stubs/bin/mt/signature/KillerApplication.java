/*
 * Stands in for bin.mt.signature.KillerApplication, an outside repackaging shim (it reports the
 * original APK signature to the app). It is not app logic: here it is a plain Application whose
 * int constructor, the one BaseApplication calls, does nothing.
 */
package bin.mt.signature;

import android.app.Application;

public class KillerApplication extends Application {
    public KillerApplication(int unused) {
        super();
    }
}
