/*
 * Stand-in for OkHttp's internal PublicSuffixDatabase companion field that the library suffix search of
 * app/crashlytics/CompositeHandler reads (e = the wildcard label "*"; private in the served OkHttp).
 * No job runs it.
 */
package publicsuffix;

public final class PublicSuffixDatabase {
    public static final byte[] e = {'*'};

    private PublicSuffixDatabase() {}
}
