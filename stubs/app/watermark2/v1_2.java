// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package app.watermark2;

public class v1_2 {
    public Object c;
    public v1_2() {}
}
