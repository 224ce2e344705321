// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package gestures;

public class GestureUtils extends sa.d_2 {
    public GestureUtils() {}
}
