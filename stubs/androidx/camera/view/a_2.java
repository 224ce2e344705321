// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package androidx.camera.view;

public class a_2 {
    public androidx.camera.view.D d;
    public a_2() {}
}
