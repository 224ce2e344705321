// Stand-in for a library internal that only the library kinds of a_2 use (no job runs them); plain bodies.
package session;

public class State {
    public State() {}
    public Object finish() { return null; }
}
