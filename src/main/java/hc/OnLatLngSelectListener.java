package hc;

/** Receives the row picked in LatLngListView (coordinate formats). */
public interface OnLatLngSelectListener {
    void onLatLngSelected(int position);
}
