// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package r;

public class d_2 {
    public static app.ui.dispatch.MultiTypeCallback a;
    public d_2() {}
}
