// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package accessibility;

public interface ViewCommand {
    default void attachLogger(crashlytics.ResultHolder a0) { }
    default viewcompat.ContentInfoWrapper build() { return null; }
    default boolean dismissView(android.view.View a0) { return false; }
    default void loadImageSize(String a0) { }
    default void logErrorEvent(String a0, android.os.Bundle a1) { }
    default void onEvent(String a0, android.os.Bundle a1) { }
    default void onFailure(Throwable a0) { }
    default void onSuccess(Object a0) { }
    default void setExtras(android.os.Bundle a0) { }
    default void setFlags(int a0) { }
    default void setLinkUri(android.net.Uri a0) { }
}
