// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package t6;

public class a_2 {
    public a_2() {}
    public static Object a(com.google.android.gms.location.LocationResult a0) { return null; }
}
