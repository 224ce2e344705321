package aead;

import app.imageload.SecretBytes;
import i9.Bytes;
import t8.KeyParameters;

/** A {@link Key} holding {@link AesEaxParameters}, the key bytes, an output prefix and an ID requirement. */
public final class XAesGcmKey extends Key {
  public final AesEaxParameters parameters;
  public final SecretBytes keyBytes;
  public final Bytes outputPrefix;
  public final Integer idRequirement;

  /**
   * The arguments are stored as given, and the prefix and ID requirement are not checked against
   * the parameters.
   */
  public XAesGcmKey(
      AesEaxParameters parameters,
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
