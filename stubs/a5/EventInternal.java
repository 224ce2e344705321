// Stand-in for a library internal (the transport runtime's event) that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package a5;

public class EventInternal {
    public EventInternal() {}
    public a5.h_2 c() { return null; }
}
