// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package hsdpclient;

public class Reports {
    public Reports() {}
    public static Object afterSend(android.content.Context a0, java.util.ArrayList a1) { return null; }
}
