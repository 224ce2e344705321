/*
 * Owns a single bound service. bind() starts binding on the first request, queues runnables while
 * the bind is in progress, and runs them at once when a service is already held. Runnables reach
 * the handler from handlerProvider through post, which wraps them in RunnableHolder. Listeners are
 * ActionHandlers. When binding fails or unbind runs, the pending queue is dropped and each
 * listener gets ReportTask instances posted to its own manager's handler: kind 2 always, and kind
 * 0 only after a failed bindService.
 */
package app.filename;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IInterface;
import android.util.Log;

import androidx.fragment.app.f0_2;

import app.holder.RunnableHolder;

import com.google.android.gms.internal.play_billing.u0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;

import provider.HandlerProvider;

public final class ServiceConnectionManager {
    /**
     * True from a bindService call until it fails or unbind runs, so a second bind request only
     * queues its runnable.
     */
    public boolean isBinding;
    public final String action;
    /**
     * Incremented on every bind attempt and never decremented in the code here.
     */
    public int bindCount = 0;
    public ManagerServiceConnection connection;
    public final Context context;
    public final ServiceDeathRecipient deathRecipient;
    public final HandlerProvider handlerProvider;
    /**
     * Runnables waiting for the connection; every access is synchronized on this list.
     */
    public final ArrayList pendingTasks = new ArrayList();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final Intent serviceIntent;
    /**
     * Non-null means connected, and bind then runs runnables directly.
     */
    public IInterface service;
    public final ServiceStateListener stateListener;

    public ServiceConnectionManager(Context context, String action, Intent intent, ServiceStateListener serviceStateListener) {
        this.context = context;
        this.action = action;
        this.serviceIntent = intent;
        this.stateListener = serviceStateListener;
        this.handlerProvider = f0_2.v(new ca.a_2(action));
        // A single recipient instance, so unlinkToDeath can pass the same object that was linked.
        this.deathRecipient = new ServiceDeathRecipient(this);
    }

    // Fails every pending callback of each listener on that listener's handler.
    public final void notifyListeners() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ActionHandler actionHandler = (ActionHandler) it.next();
            actionHandler.manager.getHandler().post(new ReportTask(actionHandler, 2));
        }
    }

    /**
     * With z false the death recipient is not unlinked, but the service reference, connection and
     * queue are still cleared either way.
     */
    public final void unbind(boolean z) {
        ManagerServiceConnection managerServiceConnection = this.connection;
        if (managerServiceConnection == null) {
            return;
        }
        // unbindService throws IllegalArgumentException for a connection that is not registered;
        // it is ignored so teardown still finishes.
        try {
            this.context.unbindService(managerServiceConnection);
        } catch (IllegalArgumentException unused) {
        }
        this.isBinding = false;
        if (this.service != null) {
            if (z) {
                Log.isLoggable("ServiceConnMgrImpl", 4);
                try {
                    // unlinkToDeath throws NoSuchElementException when the recipient is not
                    // linked; it is ignored so the reference is still cleared.
                    this.service.asBinder().unlinkToDeath(this.deathRecipient, 0);
                } catch (NoSuchElementException e) {
                }
            }
            this.service = null;
        }
        this.connection = null;
        // Queued runnables are discarded without running; the listeners are then told to fail
        // their callbacks.
        synchronized (this.pendingTasks) {
            this.pendingTasks.clear();
        }
        notifyListeners();
    }

    public final Handler getHandler() {
        return (Handler) this.handlerProvider.get();
    }

    public final void post(Runnable runnable) {
        getHandler().post(new RunnableHolder(6, runnable));
    }

    /**
     * Wraps the runnable together with this manager and posts the result on this manager's
     * handler.
     */
    public final void scheduleRun(Runnable runnable) {
        post(new u0_2(20, this, runnable));
    }

    /**
     * Three cases: idle starts a bind, binding queues the runnable, and connected runs it on the
     * caller's thread. A null runnable is never queued or run.
     */
    public final void bind(Runnable runnable) {
        ArrayList arrayList;
        if (this.service == null && !this.isBinding) {
            Log.isLoggable("ServiceConnMgrImpl", 4);
            synchronized (this.pendingTasks) {
                arrayList = this.pendingTasks;
                if (runnable != null) {
                    arrayList.add(runnable);
                }
            }
            // A fresh connection for each attempt; unbind later passes this same object to
            // unbindService.
            this.connection = new ManagerServiceConnection(this);
            this.isBinding = true;
            this.bindCount++;
            if (!this.context.bindService(this.serviceIntent, this.connection, 65)) {
                Log.isLoggable("ServiceConnMgrImpl", 4);
                // Reset so a later bind call can retry; the queued runnable is dropped along with
                // everything else in the queue.
                this.isBinding = false;
                synchronized (this.pendingTasks) {
                    this.pendingTasks.clear();
                }
                persistReports();
                notifyListeners();
            }
        } else if (this.isBinding) {
            Log.isLoggable("ServiceConnMgrImpl", 4);
            synchronized (this.pendingTasks) {
                if (runnable != null) {
                    this.pendingTasks.add(runnable);
                }
            }
        } else if (runnable != null) {
            // Already connected, so the runnable runs synchronously on the calling thread instead
            // of being posted.
            runnable.run();
        }
    }

    /**
     * Posts a kind-0 ReportTask, which writes each registered package to the report cache, to
     * every listener's handler.
     */
    public final void persistReports() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ActionHandler actionHandler = (ActionHandler) it.next();
            actionHandler.manager.getHandler().post(new ReportTask(actionHandler, 0));
        }
    }
}
