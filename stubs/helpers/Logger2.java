// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package helpers;

public class Logger2 {
    public Logger2() {}
    public Logger2(int a0) {}
}
