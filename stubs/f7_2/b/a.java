// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package f7_2.b;

public class a {
    public a() {}
}
