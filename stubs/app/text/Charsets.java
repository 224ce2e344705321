// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package app.text;

public class Charsets {
    public static java.nio.charset.Charset DEFAULT;
    public Charsets() {}
}
