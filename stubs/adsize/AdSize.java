// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package adsize;

public class AdSize {
    public AdSize() {}
    public AdSize(Object a0, int a1, int a2, int a3) {}
}
