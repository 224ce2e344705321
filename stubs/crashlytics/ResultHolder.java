// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package crashlytics;

public class ResultHolder {
    public crashlytics.ApiCallBase core;
    public ResultHolder() {}
}
