// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package qa;

public class a_2 {
    public a_2() {}
    public a_2(java.lang.String a0, java.lang.String a1) {}
}
