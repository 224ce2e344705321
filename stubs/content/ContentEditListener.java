// Stand-in for a library internal that only the library kinds of TypedDelegate and AnalyticsEventForwarder use (no job runs them); plain bodies.
package content;

public class ContentEditListener {
    public Object value;
    public Object listener;
    public ContentEditListener() {}
    public void dispatch(android.os.Bundle a0) {}
}
