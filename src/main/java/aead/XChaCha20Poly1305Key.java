package aead;

import app.imageload.SecretBytes;
import i9.Bytes;
import t8.KeyParameters;

/** A {@link Key} holding {@link AesGcmParameters}, the key bytes, an output prefix and an ID requirement. */
public final class XChaCha20Poly1305Key extends Key {
  public final AesGcmParameters parameters;
  public final SecretBytes keyBytes;
  public final Bytes outputPrefix;
  public final Integer idRequirement;

  /**
   * The fields are stored unchanged, and the prefix, ID requirement and parameters are not checked
   * against one another.
   */
  public XChaCha20Poly1305Key(
      AesGcmParameters parameters,
      SecretBytes keyBytes,
      Bytes outputPrefix,
      Integer idRequirement) {
    this.parameters = parameters;
    this.keyBytes = keyBytes;
    this.outputPrefix = outputPrefix;
    this.idRequirement = idRequirement;
  }

  @Override
  public Integer getIdRequirementOrNull() {
    // Returned as passed in, and this can be null.
    return idRequirement;
  }

  /** Returns the same parameters that were used when creating this key. */
  @Override
  public KeyParameters getParameters() {
    return parameters;
  }

  @Override
  public Bytes getOutputPrefix() {
    return outputPrefix;
  }
}
