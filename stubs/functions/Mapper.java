// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package functions;

public class Mapper {
    public Mapper() {}
    public Object invoke(java.lang.Object a0) { return null; }
}
