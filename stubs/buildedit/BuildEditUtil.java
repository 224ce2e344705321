// Stand-in for a library internal that only the library kinds of WatermarkUtils use (no job runs them); plain bodies.
package buildedit;

public class BuildEditUtil {
    public BuildEditUtil() {}
    public static Object initEdits(java.lang.String a0) { return null; }
    public static java.util.List queryEdits(java.lang.String a0, java.lang.String a1) { return null; }
}
