// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package j2;

public class o_2 {
    public j2.r_2 c;
    public o_2() {}
}
