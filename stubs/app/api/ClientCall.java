// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.api;

public interface ClientCall {
    default void accept(Object a0, Object a1) { }
    default app.content.ContentInfoHolder build() { return null; }
    default void dispatchResult() { }
    default void notifyListener(Object a0) { }
    default void onEvent(String a0, android.os.Bundle a1) { }
    default void onFailure(Throwable a0) { }
    default void onResponse(String a0, int a1, Throwable a2, byte[] a3, java.util.Map a4) { }
    default void onSuccess(Object a0) { }
    default void setExtras(android.os.Bundle a0) { }
    default void setFlags(int a0) { }
    default void setLinkUri(android.net.Uri a0) { }
    default void setListener(app.crash.AnalyticsBridge a0) { }
}
