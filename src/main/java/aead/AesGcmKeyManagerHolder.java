/*
 * Defines static constants for registering the AES-GCM key type: a primitive constructor for Aead,
 * a legacy key manager with the AES-GCM type URL and symmetric key material, a key manager, a
 * primitive manager and a FIPS compatibility flag.
 */
package aead;

import e9.AesGcmKeyProto;
import e9.KeyMaterialType;

import t8.Aead;

import y8.FipsCompatibility;

import z8.LegacyKeyManager;
import z8.PrimitiveConstructor;

/** Constants used to register the AES-GCM key type. */
public abstract class AesGcmKeyManagerHolder {

  public static final PrimitiveConstructor aesGcmTemplate =
      new PrimitiveConstructor(
          XChaCha20Poly1305Key.class,
          Aead.class,
          new ProtoFormat(3));

  /**
   * Blank final, assigned exactly once in the static block below; static initializers run in
   * textual order, so it is set before the managers that follow.
   */
  public static final LegacyKeyManager aesGcmKeyType;

  static {
    KeyMaterialType materialType = KeyMaterialType.SYMMETRIC;
    AesGcmKeyProto.parser();
    aesGcmKeyType =
        new LegacyKeyManager(
            "type.googleapis.com/google.crypto.tink.AesGcmKey",
            Aead.class,
            materialType);
  }

  public static final KeyManagerImpl aesGcmKeyManager = new KeyManagerImpl();
  public static final PrimitiveManagerImpl aesGcmPrimitiveManager = new PrimitiveManagerImpl();
  /**
   * Records that this algorithm requires BoringCrypto for FIPS compatibility.
   */
  public static final FipsCompatibility boringCryptoRequirement =
      FipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
}
