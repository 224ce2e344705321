// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package timing;

public class Timestamps {
    public Timestamps() {}
    public static long nowMicros() { return 0; }
}
