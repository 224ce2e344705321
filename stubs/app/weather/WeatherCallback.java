// Stand-in for the app's click callback of a watermark's custom-item list as MultiTypeCallback names it (kind 17,
// onWeatherUpdated, WMWeatherView); the list now calls holder.ItemStyle, so nothing calls through this name.
package app.weather;

public interface WeatherCallback {
}
