// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package ads;

public class AdActivityRef {
    public Object activity;
    public Object listener;
    public AdActivityRef() {}
}
