// Stand-in for a library internal that only the library kinds of CompositeHandler, MultiTypeCallback use (no job runs them); plain bodies.
package app.host;

public interface FragmentHost {
    default Object onWeatherChanged() { return null; }
}
