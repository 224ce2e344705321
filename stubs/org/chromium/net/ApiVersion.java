// Stand-in for a library internal that only the library kinds of AppHelper, AppUtils use (no job runs them); plain bodies.
package org.chromium.net;

public class ApiVersion {
    public ApiVersion() {}
    public static Object getCronetVersion() { return null; }
}
