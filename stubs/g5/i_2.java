// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package g5;

public class i_2 {
    public Object c;
    public h5.c_2 i;
    public i_2() {}
}
