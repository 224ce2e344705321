// Stand-in for Guava's MoreObjects.ToStringHelper chain that the library toString of k0_2 builds (no job runs it).
package helpers;

public class ToStringHelper {
    public final String className;
    public Object d = new ResultCallback();

    public ToStringHelper(String className, int unused) {
        this.className = className;
    }
}
