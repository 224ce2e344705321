// Stand-in for a library internal that only the library members of ads/cache/util/AdUtils use (no job runs them); plain bodies.
package g3;

public enum u_2 {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
