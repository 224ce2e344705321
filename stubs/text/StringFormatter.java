// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package text;

public class StringFormatter {
    public StringFormatter() {}
    public static java.lang.String format(java.lang.String a0, java.lang.String a1, int a2) { return null; }
    public static java.lang.String format(java.lang.String a0, java.lang.String a1, int a2, int a3) { return null; }
}
