// Stand-in (rcam) for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package measurement;

public class MeasurementPrefs {
    public static class LongPref { public long value; public void set(long v) { value = v; } public long get() { return value; } }
    public static class BoolPref { public boolean value; public void set(boolean v) { value = v; } public boolean get() { return value; } }
    public static class StringPref { public String value; public void set(String v) { value = v; } public String get() { return value; } }
    public final StringPref featureRollouts = new StringPref();
    public final LongPref lastVisibleTime = new LongPref();
    public final LongPref sessionId = new LongPref();
    public final BoolPref startNewSession = new BoolPref();
    public MeasurementPrefs() {}
    public boolean isSessionExpired(long a0) { return false; }
}
