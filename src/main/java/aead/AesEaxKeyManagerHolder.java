/*
 * Defines static constants for registering the AES-EAX key type: a primitive constructor for Aead,
 * a legacy key manager with the AES-EAX type URL and symmetric key material, and a primitive
 * manager.
 */
package aead;

import e9.AesEaxKeyProto;
import e9.KeyMaterialType;

import t8.Aead;

import z8.LegacyKeyManager;
import z8.PrimitiveConstructor;

/** Constants used to register the AES-EAX key type. */
public abstract class AesEaxKeyManagerHolder {

  public static final PrimitiveConstructor aesEaxTemplate =
      new PrimitiveConstructor(
          XAesGcmKey.class,
          Aead.class,
          new ProtoFormat(2));

  public static final LegacyKeyManager aesEaxKeyType;

  static {
    KeyMaterialType materialType = KeyMaterialType.SYMMETRIC;
    // The returned parser is discarded; only the call itself runs, before the key manager is
    // built.
    AesEaxKeyProto.parser();
    aesEaxKeyType =
        new LegacyKeyManager(
            "type.googleapis.com/google.crypto.tink.AesEaxKey",
            Aead.class,
            materialType);
  }

  public static final PrimitiveManagerImpl aesEaxKeyManager = new PrimitiveManagerImpl();
}
