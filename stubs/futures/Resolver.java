// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package futures;

public class Resolver {
    public Resolver() {}
}
