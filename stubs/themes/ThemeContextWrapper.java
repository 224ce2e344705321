// Stand-in for a library internal that only the library members of ads/AdHelper use (no job runs them); plain bodies.
package themes;

public class ThemeContextWrapper extends android.content.ContextWrapper {
    public ThemeContextWrapper(android.content.Context a0, android.content.res.Resources.Theme a1) {
        super(a0);
    }
}
