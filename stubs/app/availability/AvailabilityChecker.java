// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.availability;

public class AvailabilityChecker {
    public static app.availability.AvailabilityChecker DEFAULT;
    public AvailabilityChecker() {}
}
