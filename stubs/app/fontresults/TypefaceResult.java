// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.fontresults;

public class TypefaceResult {
    public int resultCode;
    public android.graphics.Typeface typeface;
    public TypefaceResult() {}
}
