// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package checks;

public class StringOps {
    public StringOps() {}
    public static java.lang.String concat(java.lang.String a0, java.lang.String a1) { return null; }
}
