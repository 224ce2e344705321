// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package b0;

public class a_2 {
    public a_2() {}
}
