package aead;

import java.util.Objects;

/**
 * An {@link XChaCha20Poly1305Parameters} object represents the parameters of XChaCha20Poly1305
 * keys, which consist of the output prefix variant only.
 *
 * @immutable
 */
public final class XChaCha20Poly1305Parameters extends Parameters {
  public final Variant variant;

  public XChaCha20Poly1305Parameters(Variant variant) {
    this.variant = variant;
  }

  @Override
  public boolean hasIdRequirement() {
    // Only NO_PREFIX_XCHACHA20_POLY1305 has no ID requirement, and every other variant has one.
    return variant != Variant.NO_PREFIX_XCHACHA20_POLY1305;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof XChaCha20Poly1305Parameters)) {
      return false;
    }
    XChaCha20Poly1305Parameters that = (XChaCha20Poly1305Parameters) o;
    return that.variant == variant;
  }

  @Override
  public int hashCode() {
    // The variant is the only field, so the class is hashed too, which separates these hashes from
    // other parameter types that hold the same variant.
    return Objects.hash(
        XChaCha20Poly1305Parameters.class,
        variant);
  }

  @Override
  public String toString() {
    return "XChaCha20Poly1305 Parameters (variant: " + variant + ")";
  }
}
