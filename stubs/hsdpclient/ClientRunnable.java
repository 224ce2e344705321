// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package hsdpclient;

public class ClientRunnable {
    public ClientRunnable() {}
    public ClientRunnable(hsdpclient.HsdpClient a0, int a1) {}
}
