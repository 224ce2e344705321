/*
 * Forwards Android's binding callbacks to the owning ServiceConnectionManager, so each state
 * change is handled on the manager's handler thread rather than on the thread that delivers the
 * callback. Each callback only builds a task and passes it to manager.post. The died, null-binding
 * and disconnected cases share ConnectionTask and differ only by its code. The connected case
 * carries the received IBinder into its task.
 */
package app.filename;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.google.common.util.concurrent.k0_2;

public final class ManagerServiceConnection implements ServiceConnection {
    /**
     * Owner whose handler runs every task built here; all instances created by the manager pass
     * itself.
     */
    public final ServiceConnectionManager manager;

    public ManagerServiceConnection(ServiceConnectionManager serviceConnectionManager) {
        this.manager = serviceConnectionManager;
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName componentName) {
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            "onBindingDied: ".concat(String.valueOf(componentName));
        }
        // Code 2 marks a dead binding, as opposed to 0 for a null binding and 1 for a disconnect.
        this.manager.post(new ConnectionTask(this, 2));
    }

    @Override // android.content.ServiceConnection
    public final void onNullBinding(ComponentName componentName) {
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            "onNullBinding: ".concat(String.valueOf(componentName));
        }
        this.manager.post(new ConnectionTask(this, 0));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            "onServiceConnected: ".concat(String.valueOf(componentName));
        }
        // The binder is captured here and read later on the manager's handler, not on this
        // callback's thread.
        this.manager.post(new k0_2(22, this, iBinder));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            "onServiceDisconnected: ".concat(String.valueOf(componentName));
        }
        this.manager.post(new ConnectionTask(this, 1));
    }
}
