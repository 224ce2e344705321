// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package measurement;

public class Flags {
    public static Object rolloutsFlag;
    public static Object sessionBackgroundFlag;
    public static Object sessionResetFlag;
    public Flags() {}
}
