// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.checks;

public class ValueConsumer {
    public ValueConsumer() {}
    public static Object accept(app.watermark2.SurfaceResult a0) { return null; }
}
