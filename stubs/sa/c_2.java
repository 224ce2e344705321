// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package sa;

public class c_2 {
    public Object c;
    public c_2() {}
}
