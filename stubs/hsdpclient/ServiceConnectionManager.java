// Stand-in for the Play "hsdp" service connection manager (app/filename/ServiceConnectionManager, library code);
// only the library kinds 22 and 23 of k0_2 use it (no job runs them); plain bodies.
package hsdpclient;

public class ServiceConnectionManager {
    public int bindState;
    public boolean binding;
    public android.os.IInterface service;
    public InterfaceFactory interfaceFactory;
    public java.util.List clients = new java.util.concurrent.CopyOnWriteArrayList();
    public android.os.IBinder.DeathRecipient deathRecipient;
    public final java.util.ArrayList pendingTasks = new java.util.ArrayList();

    public ServiceConnectionManager() {}

    public android.os.Handler getHandler() { return null; }

    public interface InterfaceFactory {
        Object create(android.os.IBinder binder);
    }
}
