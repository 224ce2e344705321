// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package chains;

public class FutureChain {
    public Object completer;
    public FutureChain() {}
}
