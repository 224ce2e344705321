// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package app.util2;

public class SingletonHolderG {
    public static app.util2.SingletonHolderG instance;
    public SingletonHolderG() {}
    public SingletonHolderG(int a0) {}
}
