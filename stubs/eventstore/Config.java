// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package eventstore;

public class Config {
    public Object maxAgeMs;
    public Config() {}
}
