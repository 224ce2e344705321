// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package e7_2.b;

public class a {
    public a() {}
}
