// Stand-in for a library internal that only the library kinds of PrimitiveFactory use (no job runs them); plain bodies.
package app.dispatch;

public interface KeyPrimitiveFactory {
}
