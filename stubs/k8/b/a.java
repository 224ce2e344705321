// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package k8.b;

public class a {
    public a() {}
}
