// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package app.watermark2;

public class v1_2 {
    public app.watermark2.v1_2.Flag c;
    public v1_2() {}
    public void b(android.view.Surface a0, b0.a_2 a1, h0.q_2 a2) { }

    public interface Flag {
        boolean a();
    }
}
