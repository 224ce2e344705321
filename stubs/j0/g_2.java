// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package j0;

public class g_2 {
    public static j0.g_2 DEFAULT;
    public static j0.g_2 YUV;
    public g_2() {}
}
