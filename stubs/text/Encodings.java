// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package text;

public class Encodings {
    public static java.nio.charset.Charset DEFAULT_CHARSET;
    public Encodings() {}
}
