// Stand-in for a library internal that only the library kinds of CallbackDispatcher, MultiTypeCallback use (no job runs them); plain bodies.
package a7;

public class i_2 {
    public i_2() {}
    public java.lang.Exception g() { return null; }
    public boolean j() { return false; }
}
