// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package fragment;

public class PictureMoreFragment {
    public PictureMoreFragment() {}
    public static Object throwOutOfRange(java.lang.String a0, int a1, java.lang.String a2, int a3) { return null; }
}
