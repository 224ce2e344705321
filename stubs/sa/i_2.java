// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package sa;

public class i_2 {
    public java.util.Date b;
    public i_2() {}
}
