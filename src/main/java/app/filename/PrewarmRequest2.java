/*
 * Value object for a prewarm request: target package, referrer, extra query parameters and an
 * optional window token. equals and hashCode cover all four fields and allow only the token to be
 * null.
 */
package app.filename;

import ads_mobile_sdk.fn;

import android.os.IBinder;

import java.util.Map;

public final class PrewarmRequest2 {
    public final Map extraQueryParams;
    public final String referrer;
    public final String targetAppPackageName;
    public final IBinder windowToken;

    public PrewarmRequest2(String targetAppPackageName, String referrer, Map extraQueryParams, IBinder windowToken) {
        this.targetAppPackageName = targetAppPackageName;
        this.referrer = referrer;
        this.extraQueryParams = extraQueryParams;
        this.windowToken = windowToken;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof PrewarmRequest2) {
                PrewarmRequest2 prewarmRequest2 = (PrewarmRequest2) obj;
                // The first three fields are dereferenced directly, so a null in any of them on
                // this object throws NullPointerException.
                if (this.targetAppPackageName.equals(prewarmRequest2.targetAppPackageName) && this.referrer.equals(prewarmRequest2.referrer) && this.extraQueryParams.equals(prewarmRequest2.extraQueryParams)) {
                    IBinder otherToken = prewarmRequest2.windowToken;
                    IBinder ownToken = this.windowToken;
                    return ownToken == null ? otherToken == null : ownToken.equals(otherToken);
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field's hash is folded in by XOR with 1000003 followed by multiplication by
        // 1000003. For example, a package hash of 0 gives (0 ^ 1000003) * 1000003 before the
        // referrer is mixed in.
        int hashCode = (((((this.targetAppPackageName.hashCode() ^ 1000003) * 1000003) ^ this.referrer.hashCode()) * 1000003) ^ this.extraQueryParams.hashCode()) * 1000003;
        IBinder iBinder = this.windowToken;
        // A null token adds 0, which matches equals treating two null tokens as equal.
        return hashCode ^ (iBinder == null ? 0 : iBinder.hashCode());
    }

    public final String toString() {
        String params = this.extraQueryParams.toString();
        String token = String.valueOf(this.windowToken);
        // The printed label is HsdpPrewarmRequest, not this class's name.
        StringBuilder sb = new StringBuilder("HsdpPrewarmRequest{targetAppPackageName=");
        sb.append(this.targetAppPackageName);
        sb.append(", referrer=");
        fn.B(sb, this.referrer, ", extraQueryParams=", params, ", windowToken=");
        sb.append(token);
        sb.append("}");
        return sb.toString();
    }
}
