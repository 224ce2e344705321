/*
 * Builds MAC and PRF-based MAC primitives from keys, and also turns a log batch into UTF-8 JSON
 * bytes for a transport. The variant number fixed in the constructor picks the branch in
 * constructPrimitive. Each branch casts its argument to the key type it expects and checks the key
 * size or FIPS compatibility. A failed check raises a GeneralSecurityException through
 * throwSecurityException. The static throw helpers each build and throw one exception, so a caller
 * can raise an error in a single call.
 */
package app.crypto;

import ads_mobile_sdk.r2_2;

import androidx.fragment.app.z0_2;

import app.aes.AesKey;
import app.aes.AesParameters;
import app.bytes.ByteSequence;
import app.chunked.ChunkedAesCmac;
import app.chunked.ChunkedHmac;
import app.chunked.ConscryptAesCmac;
import app.chunked.LegacyChunkedMac;
import app.encoding.JsonEncoder;
import app.keys.AesCmacKey;
import app.keys.AesCmacParameters;
import app.keys.AesCmacVariant;
import app.keys.HmacKey;
import app.keys.HmacVariant;
import app.logging.LogBatch;
import app.mac.MacPrimitive;
import app.prf.PrfAesCmac;
import app.prf.PrfHmac;
import app.prf.PrfMac;
import app.proto.OutputPrefixType;
import app.registry.KeyManagerRegistry;
import app.registry.KeySerialization;
import app.registry.LegacyKey;
import app.registry.OutputPrefixUtil;
import app.registry.PrimitiveFactory;
import app.registry.SecurityProviders;
import app.transport.PayloadTransformer;
import app.transport.ScheduleCallback;
import watermark.WatermarkUtils;

import java.io.FileNotFoundException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.Arrays;
import java.util.NoSuchElementException;

import javax.crypto.spec.SecretKeySpec;

final public class PrimitiveKeyManager implements PayloadTransformer, PrimitiveFactory, ScheduleCallback {
    /**
     * Picks the constructPrimitive branch: values 1 to 4 each expect a specific key type, and any
     * other value takes the LegacyKey path.
     */
    public final int variant;

    public PrimitiveKeyManager(int variant) {
        this.variant = variant;
    }

    public static void throwUnknownError() {
        throw new r2_2(0, 0);
    }

    public static void throwLengthTooLarge(int length, int limit) {
        throw new IllegalArgumentException("Length too large: " + length + limit);
    }

    public static void throwIntArgument(int value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwStateError(Object value) {
        throw new IllegalStateException(value.toString());
    }

    public static void throwFragmentError(Object fragment, Object detail) {
        throw new z0_2("Fragment "+fragment+detail);
    }

    public static void throwArgumentWithValue(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwStateWithValues(Object value, String message, Object detail) {
        throw new IllegalStateException(message + value + detail);
    }

    /**
     * Builds a checked GeneralSecurityException and rethrows it unchecked, so callers with no
     * throws clause can still raise it; a return placed after a call to this method is never
     * reached.
     */
    public static void throwSecurityException(String message) {
        try {
            throw new GeneralSecurityException(message);
        } catch (GeneralSecurityException exception) {
            throw PrimitiveKeyManager.<RuntimeException>rethrowUnchecked(exception);
        }
    }

    public static void throwArgumentWithValues(String message, Object first, Object second, Object third, Object fourth, Object fifth) {
        throw new IllegalArgumentException(message + first + second + third + fourth + fifth);
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwBuiltState(StringBuilder builder, Object value) {
        throw new IllegalStateException(builder.append(value).toString());
    }

    public static void throwWrapped(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwFileNotFound(Object value, String message) throws FileNotFoundException {
        throw new FileNotFoundException(message + value);
    }

    public static void throwStateWithDetails(Object value, String message, Object detail) {
        throw new IllegalStateException(message + value + detail);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwAssertion(String message, Throwable cause) {
        throw new AssertionError(message, cause);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwStateWithCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * A reported scheduling exception is dropped here, with no logging or retry.
     */
    @Override
    public final void onSchedule(Exception exception) {
    }

    @Override
    public final Object apply(Object obj) {
        // Any input that is not a LogBatch fails with ClassCastException; the encoded JSON text
        // comes back as a UTF-8 byte array typed as Object.
        return JsonEncoder.INSTANCE.encode((LogBatch) obj).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public final Object constructPrimitive(WatermarkUtils watermarkUtils) throws GeneralSecurityException {
        // Only variants 1 to 4 have their own case; every other value falls to this default, which
        // casts the argument to LegacyKey.
        switch (variant) {
            default:
                KeySerialization serialization = ((LegacyKey) watermarkUtils).serialization;
                // Access is checked before any field of the serialization is read.
                LegacyKey.checkAccess(serialization);
                Integer keyId = serialization.idRequirement;
                // The registry finds the manager for MacPrimitive under the serialization's type
                // URL, and that manager builds a primitive from the serialized key value.
                MacPrimitive macPrimitive = (MacPrimitive) KeyManagerRegistry.INSTANCE
                        .getManager(MacPrimitive.class, serialization.typeUrl).getPrimitive(serialization.value);
                OutputPrefixType prefixType = serialization.outputPrefixType;

                // RAW, LEGACY, CRUNCHY and TINK let a MAC be returned; LEGACY, CRUNCHY and TINK
                // build their prefix from the key id, and any other prefix type throws first.
                switch (prefixType) {
                    case RAW:
                        OutputPrefixUtil.EMPTY_PREFIX.toByteArray();
                        break;
                    case LEGACY:
                    case CRUNCHY:
                        OutputPrefixUtil.legacyPrefix(keyId).toByteArray();
                        break;
                    case TINK:
                        OutputPrefixUtil.tinkPrefix(keyId).toByteArray();
                        break;
                    default:
                        throwSecurityException("unknown output prefix type");
                        return null;
                }
                return new LegacyChunkedMac();

            case 1:
                AesCmacKey aesCmacKey = (AesCmacKey) watermarkUtils;
                int i = aesCmacKey.parameters.keySizeBytes;
                // Only 32-byte keys pass, so a 16-byte AES-CMAC key throws here.
                if (i != 32) {
                    throwSecurityException("AesCmacKey size wrong, must be 32 bytes");
                    return null;
                }
                // When FIPS compatibility holds, a provider-backed CMAC is tried first; the pure
                // ChunkedAesCmac is the fallback when no provider is found or provider creation
                // throws.
                if (ChunkedAesCmac.FIPS.isCompatible()) {
                    Provider providerMac = SecurityProviders.getProvider();
                    if (providerMac == null) {
                        return new ChunkedAesCmac();
                    }
                    try {
                        return ConscryptAesCmac.create(aesCmacKey, providerMac);
                    } catch (GeneralSecurityException e) {
                        return new ChunkedAesCmac();
                    }
                }
                throwSecurityException("Cannot use AES-CMAC in FIPS-mode.");
                return null;

            case 2:
                AesCmacKey cmacKey = (AesCmacKey) watermarkUtils;
                AesCmacParameters cmacParams = cmacKey.parameters;
                int keySize = cmacParams.keySizeBytes;
                PrfMac prfMac;
                // Applies the same 32-byte rule as variant 1, but the result is a PrfMac rather
                // than a chunked MAC.
                if (keySize != 32) {
                    throwSecurityException("AesCmacKey size wrong, must be 32 bytes");
                    prfMac = null;
                } else {
                    prfMac = new PrfMac();
                    // The raw key bytes are wrapped as an AES key of the same size before the CMAC
                    // PRF is built from them.
                    PrfAesCmac.create(AesKey.create(AesParameters.ofKeySize(keySize), cmacKey.keyBytes));
                    cmacKey.outputPrefix.toByteArray();
                    if (cmacParams.variant.equals(AesCmacVariant.LEGACY)) {
                        Arrays.copyOf(PrfMac.FORMAT_VERSION, 1);
                    }
                }
                return prfMac;

            case 3:
                Object obj = ChunkedHmac.FIPS;

                HmacKey hmacKey = (HmacKey) watermarkUtils;
                ChunkedHmac hMacMac = new ChunkedHmac();
                // The HMAC object is built first and then replaced by null when FIPS compatibility
                // fails; in that case the call has already thrown.
                if (!ChunkedHmac.FIPS.isCompatible()) {
                    throwSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                    hMacMac = null;
                }
                return hMacMac;

            case 4:
                HmacKey hmacKeyForPrf = (HmacKey) watermarkUtils;
                PrfMac prfHmacMac = new PrfMac();
                Object prfFips = PrfHmac.FIPS;
                // The JCA algorithm name is "HMAC" followed by the hash type's string form; for
                // example, a hash type printing as SHA256 gives HMACSHA256.
                String algorithmName = "HMAC" + (hmacKeyForPrf.parameters.hashType);
                // The key bytes are copied out of the byte sequence into a SecretKeySpec labelled
                // HMAC.
                SecretKeySpec secretKeySpec = new SecretKeySpec(((ByteSequence) hmacKeyForPrf.keyBytes.bytes).toByteArray(), "HMAC");
                new PrfHmac(algorithmName, secretKeySpec);
                hmacKeyForPrf.outputPrefix.toByteArray();
                if (hmacKeyForPrf.parameters.variant.equals(HmacVariant.LEGACY)) {
                    Arrays.copyOf(PrfMac.FORMAT_VERSION, 1);
                }
                return prfHmacMac;

        }
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object propagates
        // unchanged.
        throw (T) thrown;
    }
}
