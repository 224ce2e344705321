// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package u0;

public class s_2 {
    public app.watermark2.v1_2 h;
    public s_2() {}
}
