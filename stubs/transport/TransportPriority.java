// Stand-in for a library internal (the transport runtime's priority enum) that only the library kinds of MultiPurposeHelper use (no job runs them).
package transport;

public enum TransportPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
