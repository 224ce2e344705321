// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package ranges;

public class IntProgression {
    public IntProgression() {}
    public IntProgression(int a0, int a1, int a2) {}
}
