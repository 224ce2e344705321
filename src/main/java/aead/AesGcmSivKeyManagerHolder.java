/*
 * Defines static constants for registering the AES-GCM-SIV key type: a primitive constructor for
 * Aead, primitive and key manager instances, and a legacy key manager with symmetric key material.
 */
package aead;

import e9.AesGcmSivKeyProto;
import e9.KeyMaterialType;

import t8.Aead;

import z8.LegacyKeyManager;
import z8.PrimitiveConstructor;

/** Constants used to register the AES-GCM-SIV key type. */
public abstract class AesGcmSivKeyManagerHolder {

  public static final PrimitiveConstructor aesGcmSivTemplate =
      new PrimitiveConstructor(
          AesGcmKey.class,
          Aead.class,
          new ProtoFormat(4));

  public static final PrimitiveManagerImpl aesGcmSivKeyManager = new PrimitiveManagerImpl();
  public static final KeyManagerImpl aesGcmSivPrimitiveManager =
      new KeyManagerImpl();
  /**
   * Blank final, set in the static block; static initializers run in textual order, so the two
   * managers above already exist when it is assigned.
   */
  public static final LegacyKeyManager aesGcmSivKeyType;

  static {
    KeyMaterialType materialType = KeyMaterialType.SYMMETRIC;
    AesGcmSivKeyProto.parser();
    aesGcmSivKeyType =
        new LegacyKeyManager(
            "type.googleapis.com/google.crypto.tink.AesGcmSivKey",
            Aead.class,
            materialType);
  }
}
