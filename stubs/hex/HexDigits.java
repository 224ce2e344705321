// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package hex;

public class HexDigits {
    public HexDigits() {}
    public static int decodeDigit(char a0) { return 0; }
}
