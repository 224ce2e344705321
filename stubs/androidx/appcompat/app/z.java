// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package androidx.appcompat.app;

public class z {
    public static androidx.appcompat.app.E e;
    public z() {}
    public static Object j(androidx.appcompat.view.menu.MenuBuilder a0) { return null; }
}
