/*
 * Wraps a delegate HsdpAffordanceListener and forwards callbacks to it through the forward*
 * helpers. Before forwarding, the on* methods filter by mode and by the manager's state, and may
 * queue work on the activity's UI thread: a fallback DeepLinkRunnable or a DeferredCallRunnable
 * refresh. The forward helpers read hsdp, the manager set by every constructor, and stop when
 * ended is true or the manager is released. They unbind the manager's activity binding before
 * notifying the delegate. The on* methods read hsdpManager and activity, which only the
 * seven-argument constructors set.
 */
package app.torrifen;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;

import diagnostics.Reporter;
import transport.OpenUrlRunnable;

public final class HsdpDeepLinkListener implements HsdpAffordanceListener {

    /**
     * Read by the forward* helpers; the on* callbacks use hsdpManager instead.
     */
    public final HsdpManager hsdp;
    // 0 or 1, depending on which of the two long constructors was used
    public int mode;
    /**
     * The activity, fallback, url, source and extras fields are handed to DeepLinkRunnable when
     * onError falls back.
     */
    public Activity activity;
    public HsdpAffordanceListener fallback;
    public String url;
    public String source;
    public Map extras;

    public final HsdpAffordanceListener delegate;
    public HsdpManager hsdpManager;

    // Never set here; while false, callbacks are forwarded to the delegate
    public boolean ended = false;
    /**
     * Set by forwardShown; forwardDismissed acts only while this is true, so a dismissal that
     * arrives before any shown callback is dropped.
     */
    public boolean shown = false;

    /**
     * Leaves mode at its default of 0 and leaves hsdpManager, activity and the fallback fields
     * null.
     */
    public HsdpDeepLinkListener(HsdpManager hsdpManager,
                                HsdpAffordanceListener deepLinkListener) {
        this.hsdp = hsdpManager;
        this.shown = false;
        this.ended = false;
        this.delegate = deepLinkListener;
    }

    /**
     * Passing fallback before activity selects this overload (mode 0); the other overload takes
     * activity first and sets mode 1.
     */
    public HsdpDeepLinkListener(HsdpManager hsdpManager,
                                HsdpAffordanceListener deepLinkListener,
                                HsdpAffordanceListener fallback,
                                Activity activity,
                                String url,
                                String source,
                                Map extras) {
        this(hsdpManager, deepLinkListener);
        this.mode = 0;
        this.fallback = fallback;
        this.activity = activity;
        this.url = url;
        this.source = source;
        this.extras = extras;
        this.hsdpManager = hsdpManager;
    }

    public HsdpDeepLinkListener(HsdpManager hsdpManager,
                                HsdpAffordanceListener deepLinkListener,
                                Activity activity,
                                HsdpAffordanceListener fallback,
                                String url,
                                String source,
                                Map extras) {
        this(hsdpManager, deepLinkListener);
        this.mode = 1;
        this.activity = activity;
        this.fallback = fallback;
        this.url = url;
        this.source = source;
        this.extras = extras;
        this.hsdpManager = hsdpManager;
    }

    @Override // app.torrifen.HsdpAffordanceListener
    public final void onError(Bundle errorBundle) {
        int errorCode;
        switch (this.mode) {
            case 0:
                if (!HsdpManager.isReleased(hsdpManager)) {
                    errorCode = errorBundle.getInt("errorCode", 6);
                    if (errorCode == 8) {
                        forwardError(errorBundle);
                        return;
                    }
                    // Only mode 0 checks fallback for null; mode 1 queues its DeepLinkRunnable
                    // whatever fallback holds.
                    if (fallback != null) {
                        activity.runOnUiThread(
                                new DeepLinkRunnable(this, activity, url, source, fallback, extras));
                    }
                    forwardError(errorBundle);
                }
                return;
            default:
                if (!HsdpManager.isReleased(hsdpManager)) {
                    errorCode = errorBundle.getInt("errorCode", 6);
                    if (errorCode == 8) {
                        // On Android, runOnUiThread runs the action at once when called on the UI
                        // thread, so there the refresh finishes before the error is forwarded;
                        // from other threads it is only queued.
                        activity.runOnUiThread(new DeferredCallRunnable(this, 1));
                        forwardError(errorBundle);
                        return;
                    }
                    activity.runOnUiThread(
                            new DeepLinkRunnable(this, fallback, activity, url, source, extras));
                    forwardError(errorBundle);
                }
                return;
        }
    }

    @Override // app.torrifen.HsdpAffordanceListener
    public final void onAffordanceStarted() {
        switch (this.mode) {
            case 0:
                if (hsdpManager.hpoaEnabled) {
                    forwardStarted();
                    return;
                } else {
                    Reporter.report("HPOA service should not be called in service based HSDP.");
                    return;
                }
            default:
                if (hsdpManager.hpoaEnabled) {
                    forwardStarted();
                    return;
                } else {
                    Reporter.report("HPOA service should not be called in service based HSDP.");
                    return;
                }
        }
    }

    @Override // app.torrifen.HsdpAffordanceListener
    public final void onAffordanceEnded() {
        switch (this.mode) {
            case 0:
                if (hsdpManager.hpoaEnabled) {
                    forwardEnded();
                    return;
                } else {
                    Reporter.report("HPOA service should not be called in service based HSDP.");
                    return;
                }
            default:
                if (hsdpManager.hpoaEnabled) {
                    forwardEnded();
                    return;
                } else {
                    Reporter.report("HPOA service should not be called in service based HSDP.");
                    return;
                }
        }
    }

    @Override // app.torrifen.HsdpAffordanceListener
    public void onDismissed(Bundle deepLinkResult) {
        switch (this.mode) {
            case 1:
                if (!HsdpManager.isReleased(hsdpManager)) {
                    activity.runOnUiThread(new DeferredCallRunnable(this, 0));
                    forwardDismissed(deepLinkResult);
                }
                return;
            default:
                forwardDismissed(deepLinkResult);
                return;
        }
    }

    @Override // app.torrifen.HsdpAffordanceListener
    public void onShown(Bundle deepLinkResult) {
        switch (this.mode) {
            case 1:
                activity.runOnUiThread(new DeferredCallRunnable(this, 2));
                forwardShown(deepLinkResult);
                return;
            default:
                forwardShown(deepLinkResult);
                return;
        }
    }

    @Override // app.torrifen.HsdpAffordanceListener
    public final void onDeepLinkStarted() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException(
                        "HSDP Activity should not be started in service based HSDP.");
            default:
                throw new UnsupportedOperationException(
                        "HSDP Activity should not be started in service based HSDP.");
        }
    }

    /**
     * Unlike forwardError and forwardDismissed, this does not check whether the manager is
     * released.
     */
    public final void forwardStarted() {
        if (ended || delegate == null) {
            return;
        }
        delegate.onAffordanceStarted();
    }

    public final void forwardEnded() {
        Log.isLoggable("HsdpDeepLinkServiceImpl", 4);
        if (ended || delegate == null) {
            return;
        }
        delegate.onAffordanceEnded();
    }

    /**
     * The checks run in order: ended, then released, then unbind, then delegate. hsdp.context is
     * cast to Activity, so a context of any other type would throw ClassCastException once a
     * binding exists.
     */
    public final void forwardError(Bundle errorBundle) {
        if (Log.isLoggable("HsdpDeepLinkServiceImpl", 4)) {
            String.valueOf(errorBundle);
        }
        if (ended) {
            return;
        }
        HsdpManager manager = hsdp;
        if (HsdpManager.isReleased(manager)) {
            return;
        }
        if (hsdp.activityBinding != null) {
            hsdp.activityBinding.unbind((Activity) hsdp.context);
        }
        if (delegate != null) {
            delegate.onError(errorBundle);
        }
    }

    public final void forwardShown(Bundle deepLinkResult) {
        if (ended) {
            return;
        }
        // Recorded before and regardless of the delegate call, so a later dismissal is forwarded
        // even when the delegate is null.
        shown = true;
        if (delegate != null) {
            delegate.onShown(deepLinkResult);
        }
    }

    public final void forwardDismissed(Bundle deeplinkResult) {
        if (Log.isLoggable("HsdpDeepLinkServiceImpl", 4)) {
            boolean hpoaEnabled = hsdp.hpoaEnabled;
        }
        if (ended) {
            return;
        }
        // Acts only after a shown callback. It unbinds, notifies the delegate, and then may reopen
        // a pending URL.
        if (shown) {
            HsdpManager manager = hsdp;
            if (HsdpManager.isReleased(manager)) {
                return;
            }
            if (hsdp.activityBinding != null) {
                hsdp.activityBinding.unbind((Activity) hsdp.context);
            }
            if (delegate != null) {
                delegate.onDismissed(deeplinkResult);
            }
            // Runs after the delegate is told, and only in HPOA mode with a pending URL; the
            // OpenUrlRunnable is queued on the manager's context activity.
            if (hsdp.hpoaEnabled && hsdp.pendingUrl != null) {
                ((Activity) hsdp.context).runOnUiThread(
                        new OpenUrlRunnable(this, hsdp.pendingUrl, (Activity) hsdp.context, 16, false));
            }
        }
    }
}
