// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package transport;

public class TransportPriority {
    public static transport.TransportPriority DEFAULT;
    public static transport.TransportPriority HIGHEST;
    public static transport.TransportPriority VERY_LOW;
    public TransportPriority() {}
    public static Object values() { return null; }
}
