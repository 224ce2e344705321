// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.listeners;

public class ContentEditListener {
    public ContentEditListener() {}
    public ContentEditListener(int a0, com.android.billingclient.api.c_2 a1, app.tasks.TaskSource a2, boolean a3) {}
}
