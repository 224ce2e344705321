package aead;

import app.imageload.SecretBytes;
import i9.Bytes;
import t8.KeyParameters;

/** An {@link Key} implementation for {@link AesGcmSivParameters}. */
public final class AesGcmKey extends Key {
  public final AesGcmSivParameters parameters;
  public final SecretBytes keyBytes;
  public final Bytes outputPrefix;
  public final Integer idRequirement;

  /**
   * The fields are stored as given, with no check that the prefix or ID requirement agrees with
   * the parameters.
   */
  public AesGcmKey(
      AesGcmSivParameters parameters,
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
    // Returns the constructor argument unchanged, and this may be null.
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
