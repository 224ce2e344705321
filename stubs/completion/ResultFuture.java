// Stand-in for a library internal that only the library members of ads/AdHelper use (no job runs them); plain bodies.
package completion;

public class ResultFuture extends com.google.common.util.concurrent.q0_2 {
    public ResultFuture() {}
}
