// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package j2;

public class j_2 {
    public j_2() {}
    public j_2(j2.JavaScriptIsolate a0, c1.i_2 a1) {}
    public j_2(androidx.recyclerview.widget.b_2 a0, c1.i_2 a1) {}
}
