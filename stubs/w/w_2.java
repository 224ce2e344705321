// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package w;

public class w_2 {
    public w_2() {}
}
