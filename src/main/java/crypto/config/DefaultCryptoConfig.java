/*
 * Holds two static constants: a marker saying the algorithm is not FIPS-compatible, and a shared
 * ThreadLocalFactory built with the argument 5.
 */
package crypto.config;

import app.util.ThreadLocalFactory;

import cryptoapi.CryptoConfig;

import fips.FipsCompatibility;

public final class DefaultCryptoConfig implements CryptoConfig {
    public static final FipsCompatibility algorithm = FipsCompatibility.ALGORITHM_NOT_FIPS;
    public static final ThreadLocalFactory defaultParams = new ThreadLocalFactory(5);

}
