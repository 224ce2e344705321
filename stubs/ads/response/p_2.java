// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package ads.response;

public class p_2 {
    public p_2() {}
}
