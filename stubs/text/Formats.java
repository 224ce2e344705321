// Stand-in for a library internal that only the library members of ads/AdHelper use (no job runs them); plain bodies.
package text;

public class Formats {
    public Formats() {}
    public static String format(String a0, Object... a1) { return ads.AdHelper.formatTemplate(a0, a1); }
}
