// Stand-in for a library internal that only the library kinds of MultiModeDispatcher, TaggedDispatcher use (no job runs them); plain bodies.
package viewcompat;

public interface InsetsListener {
}
