/*
 * Callback that receives an AdResponse through its single method once a result exists.
 */
package ads.response;

public interface ResultCallback {
  public abstract void onResult(AdResponse result);
}
