/*
 * Two small error handlers under one name. report(...) throws the billing client's set-up error,
 * as the billing library does. An instance of kind 0 is CameraActivity's consent-update failure
 * listener: it counts the failures in key_canrequestads_errorsum_umputil.
 */
package billing;

import android.util.Log;

import app.prefs.PreferenceStore;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ErrorReporter implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final int kind;

    public ErrorReporter(int kind) {
        this.kind = kind;
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.e("UMPSDK", "onConsentInfoUpdateFailure: " + (formError == null ? null : formError.getMessage()));
        PreferenceStore prefs = PreferenceStore.instance;
        prefs.putInt(prefs.prefs.getInt("key_canrequestads_errorsum_umputil", 0) + 1, "key_canrequestads_errorsum_umputil");
    }
}
