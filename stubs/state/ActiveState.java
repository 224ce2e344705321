// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package state;

public class ActiveState extends app.watermark2.AppUtils {
    public ActiveState() {}
}
