// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package ads_mobile_sdk;

public class f0_2 {
    public f0_2() {}
    public f0_2(int a0, java.util.concurrent.atomic.AtomicBoolean a1, androidx.camera.core.impl.n2_2 a2, streaming.StreamUpdateCallback a3) {}
}
