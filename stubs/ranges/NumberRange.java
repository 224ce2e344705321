// Stand-in for a library internal that only the library kinds of AppHelper use (no job runs them); plain bodies.
package ranges;

public class NumberRange {
    public NumberRange() {}
    public NumberRange(int a0, int a1, int a2) {}
}
