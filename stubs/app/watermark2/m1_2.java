// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package app.watermark2;

public class m1_2 extends tb.d_2 {
    public m1_2() {}
}
