// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package app.encoding;

public class Base64Alphabet {
    public static byte[] BASE64;
    public Base64Alphabet() {}
}
