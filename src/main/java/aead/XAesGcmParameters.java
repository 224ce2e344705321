package aead;

import app.crypto.SecurityErrors;

import java.util.Objects;

/**
 * Parameters of X-AES-GCM keys: the output prefix variant and the salt size in bytes.
 *
 * <p>Objects of this type may be obtained via the {@code create} method.
 */
public final class XAesGcmParameters extends Parameters {
  public final int saltSizeBytes;
  public final Variant variant;

  public XAesGcmParameters(int saltSizeBytes, Variant variant) {
    this.variant = variant;
    this.saltSizeBytes = saltSizeBytes;
  }

  /**
   * Creates an {@link XAesGcmParameters} from the specified {@code saltSizeBytes} and {@code
   * variant}. The specified {@code saltSizeBytes} value must be between 8 and 12, inclusive.
   *
   * @param saltSizeBytes the size of the salt, captured by this parameters object, in bytes.
   * @param variant the variant, captured by these parameters object.
   * @return the parameters, or null after the error is reported if {@code saltSizeBytes} is not
   *     between 8 and 12, inclusive.
   */
  public static XAesGcmParameters create(int saltSizeBytes, Variant variant) {
    // Sizes from 8 to 12 inclusive pass, so 8 and 12 are accepted while 7 and 13 are rejected.
    if (saltSizeBytes < 8 || saltSizeBytes > 12) {
      SecurityErrors.throwSecurityException("Salt size must be between 8 and 12 bytes");
      // This is reached only if the reporting call returns instead of throwing, so callers must
      // handle a null result.
      return null;
    }
    return new XAesGcmParameters(saltSizeBytes, variant);
  }

  @Override
  public boolean hasIdRequirement() {
    // Every variant except NO_PREFIX_XAES_GCM requires a key ID.
    return variant != Variant.NO_PREFIX_XAES_GCM;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof XAesGcmParameters)) {
      return false;
    }
    XAesGcmParameters that = (XAesGcmParameters) o;
    return that.variant == variant && that.saltSizeBytes == saltSizeBytes;
  }

  @Override
  public int hashCode() {
    // Hashing the class as well keeps these hashes apart from other parameter types with the same
    // field values, and it matches equals, which compares the same two fields.
    return Objects.hash(XAesGcmParameters.class, variant, saltSizeBytes);
  }

  @Override
  public String toString() {
    return "X-AES-GCM Parameters (variant: " + variant + ", salt_size_bytes: " + saltSizeBytes + ")";
  }
}
