// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package tb;

public class d_2 {
    public d_2() {}
}
