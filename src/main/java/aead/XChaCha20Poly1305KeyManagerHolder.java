/*
 * Defines static constants for registering the XChaCha20Poly1305 key type: a primitive constructor
 * for Aead built from the key format class, a legacy key manager with the XChaCha20Poly1305 type
 * URL and symmetric key material, and key and primitive managers.
 */
package aead;

import e9.KeyMaterialType;
import e9.XChaCha20Poly1305KeyProto;

import t8.Aead;

import z8.LegacyKeyManager;
import z8.PrimitiveConstructor;

/** Constants used to register the XChaCha20Poly1305 key type. */
public abstract class XChaCha20Poly1305KeyManagerHolder {

  public static final PrimitiveConstructor xChaCha20Poly1305Template =
      new PrimitiveConstructor(
          XChaCha20Poly1305KeyFormat.class,
          Aead.class,
          new ProtoFormat(18));

  /**
   * Blank final assigned once in the static block; static initializers run in textual order, so
   * the managers below are created after it is set.
   */
  public static final LegacyKeyManager xChaCha20Poly1305KeyType;

  static {
    KeyMaterialType materialType = KeyMaterialType.SYMMETRIC;
    // The returned parser is discarded; only the call runs, before the key manager is built.
    XChaCha20Poly1305KeyProto.parser();
    xChaCha20Poly1305KeyType =
        new LegacyKeyManager(
            "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key",
            Aead.class,
            materialType);
  }

  public static final KeyManagerImpl xChaCha20Poly1305KeyManager = new KeyManagerImpl();
  public static final PrimitiveManagerImpl xChaCha20Poly1305PrimitiveManager =
      new PrimitiveManagerImpl();
}
