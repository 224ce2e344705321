// Stand-in for a library internal that only the library members of ads/cache/util/AdUtils use (no job runs them); plain bodies.
package g3;

public enum a_2 {
    EXPONENTIAL, LINEAR
}
