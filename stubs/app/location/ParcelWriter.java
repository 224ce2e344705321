// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.location;

public class ParcelWriter {
    public ParcelWriter() {}
    public static Object writeParcelable(android.os.Parcel a0, Object a1) { return null; }
}
