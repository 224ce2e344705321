// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package app.watermark2;

public interface u1_2 {
}
