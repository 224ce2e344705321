// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package measurement;

public interface ErrorEventListener {
}
