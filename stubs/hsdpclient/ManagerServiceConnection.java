// Stand-in for the Play "hsdp" service connection (app/filename/ManagerServiceConnection, library code); only
// the library kind 22 of k0_2 uses it (no job runs it); plain bodies.
package hsdpclient;

public class ManagerServiceConnection {
    public ServiceConnectionManager manager;

    public ManagerServiceConnection() {}
}
