// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.text;

public class Strings {
    public Strings() {}
    public static java.lang.String withPrefix(java.lang.String a0, java.lang.String a1) { return a1 + a0; }
}
