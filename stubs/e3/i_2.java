// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package e3;

public class i_2 {
    public static java.util.concurrent.Executor a;
    public static boolean b;
    public static java.util.Set c;
    public i_2() {}
}
