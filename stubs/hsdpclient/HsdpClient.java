// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package hsdpclient;

public class HsdpClient {
    public android.content.Context context;
    public Object manager;
    public HsdpClient() {}
}
