// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package pool;

public class RealConnectionPool {
    public RealConnectionPool() {}
    public RealConnectionPool(java.lang.Object a0, int a1, long a2) {}
}
