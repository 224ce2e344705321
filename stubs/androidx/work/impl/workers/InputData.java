// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package androidx.work.impl.workers;

public class InputData {
    public java.util.Map<java.lang.String, java.lang.Object> a;
    public InputData() {}
}
