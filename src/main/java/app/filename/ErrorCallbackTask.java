/*
 * Reports an error to one registered callback, but only if that callback is still the one mapped
 * to the package. Runs the callback's onError with a Bundle holding the package, error code and
 * message.
 */
package app.filename;

import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

public final class ErrorCallbackTask implements Runnable {
    public final CallbackHolder callback;
    public final int errorCode;
    public final String errorMessage;
    public final String packageName;
    public final ReportClient owner;

    public ErrorCallbackTask(ReportClient reportClient, String packageName, CallbackHolder callbackHolder, int errorCode, String errorMessage) {
        this.owner = reportClient;
        this.packageName = packageName;
        this.callback = callbackHolder;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConcurrentHashMap concurrentHashMap = this.owner.actionHandler.callbacks;
        String str = this.packageName;
        CallbackHolder callbackHolder = this.callback;
        // Two-argument remove succeeds only while the package still maps to this exact holder, so
        // onError fires at most once and never for a holder that a newer registration replaced.
        if (concurrentHashMap.remove(str, callbackHolder)) {
            Bundle bundle = new Bundle();
            bundle.putString("targetPackage", str);
            bundle.putInt("errorCode", this.errorCode);
            bundle.putString("errorMessage", this.errorMessage);
            callbackHolder.callback.onError(bundle);
        }
    }
}
