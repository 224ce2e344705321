// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package app.host;

public class WeatherHostView {
    public FragmentHost fragmentHost;
}
