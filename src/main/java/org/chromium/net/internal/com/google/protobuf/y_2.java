/*
 * Implements the e0_2 operations for a_2 messages using only their unknownFields set: building a
 * fresh instance from the stored default instance, a cached serialized size, hashing and equality.
 * Size, hash and equality all read the same j0_2 set, so they agree with one another, while b, d,
 * f and h throw instead of returning.
 */
package org.chromium.net.internal.com.google.protobuf;

import ads_mobile_sdk.fn;

import output.FieldWriter;

public final class y_2 implements e0_2 {
  public final k0_2 b;
  public final a0_2 a;

  public y_2(k0_2 b, a0_2 defaultInstance) {
    this.b = b;
    this.a = defaultInstance;
  }

  @Override
  public final a_2 a() {
    a0_2 defaultInstance = this.a;
    if (defaultInstance instanceof a_2) {
      return (a_2) ((a_2) defaultInstance).i(4);
    }
    // When the default instance is an a_2, i(4) gives the result directly; otherwise i(5) supplies
    // a j_2 builder and its b message is returned.
    j_2 builder = (j_2) ((a_2) defaultInstance).i(5);
    boolean mutable = builder.b.g();
    a_2 message = builder.b;
    if (!mutable) {
      return message;
    }
    // The schema found for the message's class runs before message.d(); both are skipped when g()
    // reports false, and the message is then returned unchanged.
    b0_2.b.a(message.getClass()).b(message);
    message.d();
    return builder.b;
  }

  @Override
  public final void b(Object message) {
    j0_2 unknownFields = ((a_2) message).unknownFields;
    // The e flag is cleared before the exception from fn.g is thrown, so it ends up false even
    // though the call never returns normally.
    if (unknownFields.e) {
      unknownFields.e = false;
    }
    throw fn.g(message);
  }

  @Override
  public final void c(Object message, Object other) {
    f0_2.t(message, other);
  }

  @Override
  public final void d(Object message, androidx.recyclerview.widget.n_2 reader, e extensionRegistry) {
    b.getClass();
    k0_2.b(message);
    message.getClass();
    throw new ClassCastException();
  }

  @Override
  public final int e(a_2 message) {
    j0_2 unknownFields = message.unknownFields;
    // d caches the size: -1 means not computed yet, and any other value, including 0 for an empty
    // set, is returned without running the loop.
    int size = unknownFields.d;
    if (size == -1) {
      int total = 0;
      for (int index = 0; index < unknownFields.a; index++) {
        // Shifting off the low three bits of the stored tag leaves the field number, so a tag of
        // 2402 gives 300.
        int fieldNumber = unknownFields.b[index] >>> 3;
        y0_2 value = (y0_2) unknownFields.c[index];
        // Each varint size is (352 - 9 * numberOfLeadingZeros(x)) >>> 6.
        int zeros8 = Integer.numberOfLeadingZeros(8) * 9;
        int zeros16 = Integer.numberOfLeadingZeros(16) * 9;
        // For field number 300, numberOfLeadingZeros is 23, so (352 - 207) >>> 6 gives 2 bytes;
        // for 8, 16 and 24 the same formula gives 1 byte each.
        int zerosNumber = Integer.numberOfLeadingZeros(fieldNumber) * 9;
        int zeros24 = Integer.numberOfLeadingZeros(24) * 9;
        int valueSize = value.d();
        // The value's own byte count is added to the size of a length prefix, which fn.a derives
        // from that count.
        int valueFieldSize = (fn.a(valueSize, 9, 352) >>> 6) + valueSize;
        int tagSize8 = 352 - zeros8 >>> 6;
        // Each entry counts two tags for 8, one for 16 plus the field number, and one for 24 plus
        // the length-prefixed value; with field 300 that is 1+1+1+2+1 bytes plus the value field.
        total += (352 - zeros24 >>> 6) + valueFieldSize
            + ((352 - zeros16 >>> 6) + (352 - zerosNumber >>> 6) + (tagSize8 + tagSize8));
      }
      // Stored so later calls skip the loop; nothing in this class sets it back to -1.
      unknownFields.d = total;
      return total;
    }
    return size;
  }

  @Override
  public final void f(Object message, FieldWriter writer) {
    throw fn.g(message);
  }

  @Override
  public final int g(a_2 message) {
    return message.unknownFields.hashCode();
  }

  @Override
  public final boolean h(Object message) {
    throw fn.g(message);
  }

  @Override
  public final boolean i(a_2 message, a_2 other) {
    // Equality depends only on the unknown-field sets, matching g, which hashes the same set.
    if (!message.unknownFields.equals(other.unknownFields)) {
      return false;
    }

    return true;
  }
}
