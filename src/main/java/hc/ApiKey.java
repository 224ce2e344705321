package hc;

/** Listener of CityListView's city-format picks; the view reads its host from the implementing class. */
public interface ApiKey {
}
