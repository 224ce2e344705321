// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package app.util2;

public class SingletonHolderA {
    public static app.util2.SingletonHolderA instance;
    public SingletonHolderA() {}
    public SingletonHolderA(int a0) {}
}
