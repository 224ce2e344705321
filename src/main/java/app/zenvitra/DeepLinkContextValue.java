/*
 * Concrete DeepLinkContext that holds a caller and a target app context and returns them from the
 * overridden accessors, with toString, equals and hashCode based only on those two fields. The
 * constructor stores both without checks, so either may be null, and every other member handles
 * that case.
 */
package app.zenvitra;

import com.google.android.play.core.hsdp.model.CallerAppContext;
import com.google.android.play.core.hsdp.model.DeepLinkContext;
import com.google.android.play.core.hsdp.model.TargetAppContext;

public final class DeepLinkContextValue extends DeepLinkContext {
    public final CallerAppContext callerAppContext;
    public final TargetAppContext targetAppContext;

    public DeepLinkContextValue(
            CallerAppContext callerAppContext,
            TargetAppContext targetAppContext) {
        this.callerAppContext = callerAppContext;
        this.targetAppContext = targetAppContext;
    }

    @Override
    public final CallerAppContext callerAppContext() {
        return callerAppContext;
    }

    @Override
    public final TargetAppContext targetAppContext() {
        return targetAppContext;
    }

    @Override
    public final String toString() {
        return "DeepLinkContext{"
                + "callerAppContext=" + callerAppContext + ", "
                + "targetAppContext=" + targetAppContext
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any DeepLinkContext and reads the other side through its accessors, so a
        // different implementation holding equal contexts also compares equal; a null field
        // matches only a null.
        if (o instanceof DeepLinkContext) {
            DeepLinkContext that = (DeepLinkContext) o;
            return (this.callerAppContext == null ? that.callerAppContext() == null : this.callerAppContext.equals(that.callerAppContext()))
                && (this.targetAppContext == null ? that.targetAppContext() == null : this.targetAppContext.equals(that.targetAppContext()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed in after multiplying by 1000003, and a null field adds 0;
        // with both null the result is 1000003 * 1000003 wrapped to int, which is -721379959.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (callerAppContext == null) ? 0 : this.callerAppContext.hashCode();
        h$ *= 1000003;
        h$ ^= (targetAppContext == null) ? 0 : this.targetAppContext.hashCode();
        return h$;
    }
}
