// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package installations;

public class AuthToken {
    public static java.lang.String token;
    public AuthToken() {}
}
