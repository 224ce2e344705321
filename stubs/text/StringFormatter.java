// Stand-in for a library internal (a lenient "%s" formatter) that only the library kinds of AppUtils use (no job runs them).
package text;

public class StringFormatter {
    public StringFormatter() {}

    /** Puts the arguments in place of the "%s" marks in turn; extra arguments are left out. */
    public static java.lang.String format(java.lang.String template, java.lang.Object... args) {
        StringBuilder sb = new StringBuilder();
        int start = 0;
        for (java.lang.Object arg : args) {
            int at = template.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            sb.append(template, start, at).append(arg);
            start = at + 2;
        }
        return sb.append(template.substring(start)).toString();
    }
}
