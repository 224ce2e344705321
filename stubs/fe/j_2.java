// Stand-in for a library internal that only the library members of ads/cache/util/AdUtils use (no job runs them); plain bodies.
package fe;

public class j_2 {
    public static final java.util.regex.Pattern j = java.util.regex.Pattern.compile("(\\d{2,4})[^\\d]*");
    public static final java.util.regex.Pattern k = java.util.regex.Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    public static final java.util.regex.Pattern l = java.util.regex.Pattern.compile("(\\d{1,2})[^\\d]*");
    public static final java.util.regex.Pattern m = java.util.regex.Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");
    public j_2() {}
}
