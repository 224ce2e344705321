// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package androidx.recyclerview.widget;

public class c_2 {
    public static Object c;
    public c_2() {}
}
