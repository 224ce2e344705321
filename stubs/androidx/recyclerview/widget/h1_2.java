// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package androidx.recyclerview.widget;

public class h1_2 {
    public android.view.View a;
    public h1_2() {}
}
