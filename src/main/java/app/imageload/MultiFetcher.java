/*
 * Tries a list of fetchers in order, acting as the callback for each, until one delivers non-null
 * data, which goes straight to the caller's callback. A failure or a null result advances to the
 * next fetcher; after the last, a FetchException with the recorded exceptions is reported instead.
 * Cancellation is sticky: it cancels every fetcher and stops any further advance. The data class
 * and data source always come from the first fetcher.
 */
package app.imageload;

import checks.DensityUtils;
import fetch.FetchCallback;
import fetch.Fetcher;
import imagecore.DataOrigin;
import imageengine.FetchException;
import log.LogUtil;
import pools.ObjectPool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiFetcher implements Fetcher, FetchCallback {
    public com.bumptech.glide.e context;

    public FetchCallback callback;

    public List exceptions;

    public final ObjectPool listPool;
    public final ArrayList fetchers;
    public int currentIndex;
    public boolean cancelled;

    /**
     * An empty list is rejected, so index 0 always exists for getDataClass and getDataSource.
     */
    public MultiFetcher(ArrayList fetchers, ObjectPool pool) {
        this.listPool = pool;
        if (fetchers.isEmpty()) {
            LogUtil.fail("Must not be empty.");
            throw null;
        } else {
            this.fetchers = fetchers;
            this.currentIndex = 0;
        }
    }

    @Override
    public final Class getDataClass() {
        return ((Fetcher) this.fetchers.get(0)).getDataClass();
    }

    @Override
    public final void cleanup() {
        // The exception list goes back to the pool and the field is cleared, and every fetcher is
        // cleaned up, not only the current one.
        List list = this.exceptions;
        if (list != null) {
            this.listPool.release(list);
        }
        this.exceptions = null;
        Iterator it = this.fetchers.iterator();
        while (it.hasNext()) {
            ((Fetcher) it.next()).cleanup();
        }
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        List list = this.exceptions;
        DensityUtils.checkNotNull(list, "Argument must not be null");
        ((List) list).add(exc);
        fetchNext();
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
        Iterator it = this.fetchers.iterator();
        while (it.hasNext()) {
            ((Fetcher) it.next()).cancel();
        }
    }

    @Override
    public final void loadData(com.bumptech.glide.e context, FetchCallback callback) {
        this.context = context;
        this.callback = callback;
        this.exceptions = (List) this.listPool.acquire();
        ((Fetcher) this.fetchers.get(this.currentIndex)).loadData(context, this);
        // A cancel that arrives while the current fetcher is starting is applied again to all
        // fetchers once loadData returns.
        if (this.cancelled) {
            cancel();
        }
    }

    @Override
    public final DataOrigin getDataSource() {
        return ((Fetcher) this.fetchers.get(0)).getDataSource();
    }

    public final void fetchNext() {
        if (this.cancelled) {
            return;
        }
        // e.g. with three fetchers, failures at index 0 and 1 move on to the next fetcher, while a
        // failure at index 2 reports the FetchException.
        if (this.currentIndex < this.fetchers.size() - 1) {
            this.currentIndex++;
            loadData(this.context, this.callback);
        } else {
            DensityUtils.requireValue(this.exceptions);
            // The exceptions are copied into a new list, so returning the pooled list in cleanup
            // cannot change the causes already reported.
            this.callback.onLoadFailed(new FetchException("Fetch failed", new ArrayList(this.exceptions)));
        }
    }

    @Override
    public final void onDataReady(Object obj) {
        // A null result counts as a miss and advances exactly like a failure.
        if (obj != null) {
            this.callback.onDataReady(obj);
        } else {
            fetchNext();
        }
    }
}
