// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package androidx.fragment.app;

public class w0_2 {
    public StateApplier a;
    public FragmentRef c;
    public w0_2() {}
    public interface StateApplier {
        void applyState(android.view.View view);
    }
    public static class FragmentRef {
        public android.view.View G;
    }
}
