// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package j2;

public class i_2 {
    public i_2() {}
}
