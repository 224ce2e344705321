// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package ka;

public class b_2 {
    public b_2() {}
}
