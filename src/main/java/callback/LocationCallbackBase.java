/*
 * Result callback of MediaHelper.requestGet: onComplete gets the parsed bean, onError is called
 * when the request or the parsing fails.
 */
package callback;

public interface LocationCallbackBase {
    void onComplete(Object obj);

    void onError();
}
