// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package util;

public class CharTable {
    public static char[] CHARS;
    public CharTable() {}
}
