/*
 * Builds MAC primitives from key protos by switching on a fixed integer variant, and offers static
 * helpers that each throw one specific exception so callers can fail in a single call.
 * createPrimitive casts its AdHelper argument to an AES-CMAC key proto for variants 26 and 27, and
 * to an HMAC key proto for 28 and every other value. It then checks FIPS compatibility or key size
 * before building the result. extractPrimitive instead reads an already built primitive from a
 * PrimitiveKeyProto and validates it.
 */
package app.crypto;

import app.dispatch.AesCmacPrimitives;
import app.dispatch.GeneralSecurityError;
import app.dispatch.KeyCreator;
import app.dispatch.KeyPrimitiveFactory;
import app.dispatch.Primitive;
import app.dispatch.PrimitiveKeyProto;

import ads.AdHelper;


import b9.AesCmacKeyProto;
import b9.AesCmacParams;
import b9.AesCmacVariant;
import b9.HmacKeyProto;
import b9.HmacParams;
import b9.HmacVariant;

import c9.AesCmacPrimitive;
import c9.AesCmacPrimitiveFactory;
import c9.HmacPrimitiveFactory;

import d9.AesCmacKeyConstants;
import d9.AesCmacKeyFormat;

import i9.AesCmacRegistry;
import i9.HmacKey;
import i9.KeyManagerResult;

import j9.SecretKeyAccess;

import x4.KeyFactory;

import java.io.FileNotFoundException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Provider;
import java.util.Arrays;
import java.util.NoSuchElementException;

import javax.crypto.spec.SecretKeySpec;

public final class PrimitiveFactory implements KeyFactory, KeyCreator, KeyPrimitiveFactory
{
    /**
     * Set once in the constructor and the only state; it picks the createPrimitive branch, so
     * passing a key of the wrong proto type fails with ClassCastException at the cast.
     */
    public final int variant;
    
    public PrimitiveFactory(final int variant) {
        this.variant = variant;
    }
    
    public static void throwGeneralSecurityError() {
        throw new GeneralSecurityError(0, 0);
    }
    
    /**
     * Length and limit are appended with no separator, so length 40 and limit 32 produce the
     * message "Length too large: 4032".
     */
    public static void throwLengthTooLarge(final int length, final int limit) {
        final String message = "Length too large: " + length + limit;
        throw new IllegalArgumentException(message);
    }
    
    public static void throwIllegalArgumentWithInt(final int value, final String message) {
        final String text = new StringBuilder(message).append(value).toString();
        throw new IllegalArgumentException(text);
    }
    
    public static void throwIllegalState(final Object message) {
        throw new IllegalStateException(message.toString());
    }
    
    public static void throwSuperNotCalled(final Object fragment, final Object detail) {
        throw new SuperNotCalledException("Fragment " + fragment + detail);
    }
    
    public static void throwIllegalStateConcat(final Object first, final Object second, final Object third, final Throwable cause) {
        final String message = "" + first + second + third;
        throw new IllegalStateException(message, cause);
    }
    
    public static void throwIllegalArgument(final Object value, final String message) {
        final String text = new StringBuilder(message).append(value).toString();
        throw new IllegalArgumentException(text);
    }
    
    /**
     * The message comes first, then first and second in that order.
     */
    public static void throwIllegalStateJoined(final Object first, final String message, final Object second) {
        final String text = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalStateException(text);
    }
    
    /**
     * GeneralSecurityException is checked; routing it through sneakyThrow lets this method and
     * callers such as createPrimitive throw it without declaring it. The catch always receives the
     * exception thrown just above, so it propagates unchanged.
     */
    public static void throwGeneralSecurity(final String message) {
        try {
            throw new GeneralSecurityException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public static void throwIllegalArgumentFormatted(final String message, final Object first, final Object second, final Object third, final Object fourth, final Object fifth) {
        final String text = new StringBuilder(message).append(first).append(second).append(third).append(fourth).append(fifth).toString();
        throw new IllegalArgumentException(text);
    }
    
    public static void throwRuntime(final String message, final Throwable cause) {
        throw new RuntimeException(message, cause);
    }
    
    /**
     * The value is appended to the caller's builder before throwing, so that builder is changed
     * even though the method never returns.
     */
    public static void throwIllegalStateFromBuilder(final StringBuilder builder, final Object value) {
        builder.append(value);
        final String message = builder.toString();
        throw new IllegalStateException(message);
    }
    
    public static void throwIllegalStateCause(final Throwable cause) {
        throw new IllegalStateException(cause);
    }
    
    public static void throwIllegalStateEmpty() {
        throw new IllegalStateException();
    }
    
    /**
     * This is the only helper that declares a checked exception, so callers must handle or declare
     * FileNotFoundException.
     */
    public static void throwFileNotFound(final Object value, final String message) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(message).append(value).toString());
    }
    
    public static void throwIllegalStateBuilt(final Object first, final String message, final Object second) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).toString());
    }
    
    public static void throwNullPointer(final String message) {
        throw new NullPointerException(message);
    }
    
    public static void throwAssertion(final String message, final Throwable cause) {
        throw new AssertionError(message, cause);
    }
    
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
    
    public static void throwIllegalStateWithCause(final String message, final Throwable cause) {
        throw new IllegalStateException(message, cause);
    }
    
    public static void throwClassCast() {
        throw new ClassCastException();
    }
    
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
    
    /**
     * The exception is dropped; nothing is logged or rethrown.
     */
    @Override
    public void onError(final Exception ex) {
    }
    
    @Override
    public Object createPrimitive(final AdHelper adHelper) throws InvalidAlgorithmParameterException {
        // Variants 26 and 27 expect AesCmacKeyProto and 28 expects HmacKeyProto; any other value,
        // including 0 or negatives, takes the default HMAC path.
        switch (this.variant) {
            case 26: {
                final AesCmacKeyProto aesCmacKeyProto = (AesCmacKeyProto)adHelper;
                // The key must be exactly 32 bytes, so a 16-byte key throws
                // GeneralSecurityException here. The following return null is never reached
                // because throwGeneralSecurity always throws.
                if (aesCmacKeyProto.params.keySize != 32) {
                    throwGeneralSecurity("AesCmacKey size wrong, must be 32 bytes");
                    return null;
                }
                // Outside a compatible mode, control skips to the throw below, so no AES-CMAC
                // primitive is built at all.
                final boolean compatible = AesCmacPrimitive.FIPS_COMPATIBILITY.isCompatible();
                if (compatible) {
                    final Provider provider = AesCmacPrimitives.getProvider();
                    if (provider != null) {
                        // The provider-backed primitive is tried first; a GeneralSecurityException
                        // from it, or a null provider, falls back to a plain AesCmacPrimitive
                        // instead of failing.
                        try {
                            return AesCmacPrimitiveFactory.create(aesCmacKeyProto, provider);
                        }
                        catch (GeneralSecurityException ex) {}
                    }
                    return new AesCmacPrimitive();
                }
                throwGeneralSecurity("Cannot use AES-CMAC in FIPS-mode.");
                return null;
            }
            case 27: {
                final AesCmacKeyProto aesCmacKeyProto2 = (AesCmacKeyProto)adHelper;
                final AesCmacParams params = aesCmacKeyProto2.params;
                final int keySize = params.keySize;
                // This applies the same 32-byte rule as variant 26 and is checked before anything
                // is registered, so a rejected key leaves the registry untouched.
                if (keySize != 32) {
                    throwGeneralSecurity("AesCmacKey size wrong, must be 32 bytes");
                    return null;
                }
                final KeyManagerResult keyManagerResult = new KeyManagerResult();
                // Registering the key format with AesCmacRegistry is a side effect; the returned
                // KeyManagerResult is a fresh object created above.
                AesCmacRegistry.register(AesCmacKeyFormat.create(AesCmacKeyConstants.forKeySize(keySize), aesCmacKeyProto2.keyValue));
                aesCmacKeyProto2.idRequirement.value();
                if (params.variant.equals(AesCmacVariant.LEGACY)) {
                    Arrays.copyOf(KeyManagerResult.PREFIX_BYTES, 1);
                }
                return keyManagerResult;
            }
            case 28: {
                final Object fipsCompatibility = HmacPrimitiveFactory.FIPS_COMPATIBILITY;
                final HmacKeyProto hmacKeyProto = (HmacKeyProto)adHelper;
                // The factory is constructed before the compatibility check, but it is returned
                // only when the check passes; otherwise throwGeneralSecurity throws first.
                HmacPrimitiveFactory hmacPrimitiveFactory = new HmacPrimitiveFactory();
                final boolean compatible2 = HmacPrimitiveFactory.FIPS_COMPATIBILITY.isCompatible();
                if (!compatible2) {
                    throwGeneralSecurity("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                    hmacPrimitiveFactory = null;
                }
                return hmacPrimitiveFactory;
            }
            default: {
                final HmacKeyProto hmacKeyProto2 = (HmacKeyProto)adHelper;
                final KeyManagerResult keyManagerResult2 = new KeyManagerResult();
                final Object engine = HmacKey.ENGINE;
                // The algorithm name is "HMAC" followed by the hash type's string form, and it is
                // passed to HmacKey together with the key spec.
                final String algorithm = "HMAC" + hmacKeyProto2.params.hashType;
                // The raw secret bytes are read through SecretKeyAccess; SecretKeySpec rejects an
                // empty array with IllegalArgumentException, so a zero-length key fails on the
                // next line.
                final byte[] keyBytes = ((SecretKeyAccess)hmacKeyProto2.keyValue.secret).toByteArray();
                final SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "HMAC");
                new HmacKey(algorithm, secretKeySpec);
                final HmacParams params2 = hmacKeyProto2.params;
                hmacKeyProto2.idRequirement.value();
                if (params2.variant.equals(HmacVariant.LEGACY)) {
                    Arrays.copyOf(KeyManagerResult.PREFIX_BYTES, 1);
                }
                // As in variant 27, the caller gets a new KeyManagerResult, not the HmacKey built
                // above.
                return keyManagerResult2;
            }
        }
    }
    
    @Override
    public Primitive extractPrimitive(final AdHelper adHelper) {
        // This casts the input, so a non-PrimitiveKeyProto argument throws ClassCastException;
        // validate runs before the same primitive object is returned.
        final Primitive primitive = ((PrimitiveKeyProto)adHelper).primitiveInfo;
        PrimitiveKeyProto.validate(primitive);
        return primitive;
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The type parameter is erased, so this cast does nothing at run time and the original
        // throwable leaves as is. The RuntimeException return type is never produced; it only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
