/*
 * Result callback of com.google.firebase.b_2.v (HTTP GET parsed into a bean): onLoaded gets the
 * bean, onFailed is called when the request or the parsing fails.
 */
package app.callback;

public interface LocationCallbackBase {
    void onLoaded(Object obj);

    void onFailed();
}
