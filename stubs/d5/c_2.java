// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package d5;

public class c_2 {
    public static Object INVALID_PAYLOD;
    public c_2() {}
}
