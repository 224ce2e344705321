// Stand-in for a library internal that only the library members of ads/cache/util/AdUtils use (no job runs them); plain bodies.
package androidx.recyclerview.widget;

public class a0_2 {
    public a0_2() {}
    public static void k(Object a0, String a1, String a2) {}
}
