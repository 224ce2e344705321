/*
 * Holds one AdRequestInfo, and equality and hashing depend only on that request, so two configs
 * built from equal requests are interchangeable as map keys.
 */
package ads.response;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

public final class PreloadConfig {
  public final AdRequest request;

  public PreloadConfig(AdRequest request) {
    this.request = request;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof PreloadConfig) {
        PreloadConfig other = (PreloadConfig) obj;
        if (this.request.equals(other.request)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Derived from the request's hash so it stays consistent with equals; a null request makes
    // both equals and hashCode throw.
    return this.request.hashCode() * 31;
  }

  @Override
  public final String toString() {
    return "PreloadConfiguration(request=" + this.request + ", bufferSize=null)";
  }
}
