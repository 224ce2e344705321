// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package h5;

public class k_2 {
    public static Object d;
    public k_2() {}
    public k_2(java.lang.Object a0, android.content.Context a1, java.lang.String a2) {}
}
