/*
 * Declares a CryptoConfig whose one member is a static constant marking its algorithm as not
 * FIPS-compatible.
 */
package crypto.config;

import cryptoapi.CryptoConfig;

import fips.FipsCompatibility;

public final class NonFipsCryptoConfig implements CryptoConfig {

    public static final FipsCompatibility algorithm = FipsCompatibility.ALGORITHM_NOT_FIPS;
}
