package aead;

import java.util.Objects;

/**
 * Parameters of AES-GCM-SIV keys: the key size in bytes and the output prefix variant.
 *
 * <p>Objects of this type may be obtained via a corresponding {@link MultiFormHolder} object,
 * obtained via a call to {@code AesGcmSivParameters.builder()}.
 *
 * @immutable
 */
public final class AesGcmSivParameters extends Parameters {
  public final int keySizeBytes;
  public final Variant variant;

  public AesGcmSivParameters(int keySizeBytes, Variant variant) {
    this.keySizeBytes = keySizeBytes;
    this.variant = variant;
  }

  /**
   * The builder is a kind 0 holder with the key size unset and the variant set to
   * NO_PREFIX_AES_GCM_SIV. setKeySizeBytes must be called before buildParameters, or the key size
   * check fails.
   */
  public static MultiFormHolder builder() {
    MultiFormHolder builder = new MultiFormHolder(0, false);
    builder.first = null;
    builder.second = Variant.NO_PREFIX_AES_GCM_SIV;
    return builder;
  }

  /** Returns whether keys with these parameters have an ID requirement. */
  @Override
  public boolean hasIdRequirement() {
    // Only NO_PREFIX_AES_GCM_SIV keys have no ID requirement.
    return variant != Variant.NO_PREFIX_AES_GCM_SIV;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof AesGcmSivParameters)) {
      return false;
    }
    AesGcmSivParameters that = (AesGcmSivParameters) o;
    return that.keySizeBytes == keySizeBytes
        && that.variant == variant;
  }

  @Override
  public int hashCode() {
    // The class is included so that hashes differ from other parameter types with equal fields,
    // and it stays consistent with equals.
    return Objects.hash(AesGcmSivParameters.class, keySizeBytes, variant);
  }

  @Override
  public String toString() {
    // For example, a keySizeBytes of 16 gives a string ending in "16-byte key)".
    return "AesGcmSiv Parameters (variant: " + variant + ", " + keySizeBytes + "-byte key)";
  }
}
