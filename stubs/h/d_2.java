// Stand-in for a library internal that only the library members of ads/cache/util/AdUtils use (no job runs them); plain bodies.
package h;

public class d_2 extends android.view.ContextThemeWrapper {
    public d_2(android.content.Context a0, android.content.res.Resources.Theme a1) { super(a0, 0); }
}
