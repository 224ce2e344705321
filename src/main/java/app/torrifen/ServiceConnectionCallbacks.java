/*
 * Receives Android ServiceConnection events for the manager and does no work on the calling thread
 * beyond the logging check. Each event is wrapped in a runnable and handed to the owner's post, so
 * state changes happen wherever post runs them. A null binding posts kind 0, which disconnects. A
 * disconnection posts kind 1, which unlinks and forgets the service. A binding death posts kind 2,
 * which disconnects and then retries or abandons. A new connection posts a k0_2 carrying the
 * binder.
 */
package app.torrifen;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.google.common.util.concurrent.k0_2;

public final class ServiceConnectionCallbacks implements ServiceConnection {
    public final ServiceConnectionManager owner;

    public ServiceConnectionCallbacks(ServiceConnectionManager manager) {
        this.owner = manager;
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName componentName) {
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            String valueOf = String.valueOf(componentName);
            "onBindingDied: ".concat(valueOf);
        }
        this.owner.post(new ConnectionRunnable(this, 2));
    }

    @Override // android.content.ServiceConnection
    public final void onNullBinding(ComponentName componentName) {
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            String valueOf = String.valueOf(componentName);
            "onNullBinding: ".concat(valueOf);
        }
        this.owner.post(new ConnectionRunnable(this, 0));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            String valueOf = String.valueOf(componentName);
            "onServiceConnected: ".concat(valueOf);
        }
        // The IBinder is captured in the posted task rather than used here.
        this.owner.post(new k0_2(17, this, iBinder));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            String valueOf = String.valueOf(componentName);
            "onServiceDisconnected: ".concat(valueOf);
        }
        this.owner.post(new ConnectionRunnable(this, 1));
    }
}
