// Stand-in for a library internal that only the library kinds of CallbackDispatcher, CommonUtils, KindDispatcher, t1 use (no job runs them); plain bodies.
package androidx.fragment.app;

public class f0_2 {
    public static Object j(java.lang.Exception a0) { return null; }
    public f0_2() {}
    public static long e(long a0) { return 0; }
    public static a7.r_2 j(ra.e a0) { return null; }
    public static app.tasks.PendingTask k(Object a0) { return null; }
    public static app.tasks.PendingTask s(java.util.List a0) { return null; }
    public static a7.r_2 t(a7.r_2 a0, a7.r_2 a1) { return null; }
}
