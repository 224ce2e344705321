// Stand-in (rcam) for a library internal that only the library kinds of CompositeHandler, TaggedDispatcher use (a
// feature-flag supplier holder; no job runs them); plain bodies.
package com.google.android.gms.internal.measurement;

public class f7_2 {
    public static class Supplier {
        public Object f() { return new g7_2(); }
    }
    public static final f7_2 b = new f7_2();
    public final Supplier a = new Supplier();
    public f7_2() {}
}
