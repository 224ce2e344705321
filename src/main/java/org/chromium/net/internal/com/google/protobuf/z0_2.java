/*
 * Byte string backed directly by one array. Reads, copies, writes and hashes always start at index
 * 0 of c and cover its whole length. A substring becomes a new x0_2 built from the same array with
 * offset beginIndex, and equality compares contents rather than identity.
 */
package org.chromium.net.internal.com.google.protobuf;

import ads_mobile_sdk.fn;
import ads_mobile_sdk.gc_2;

import checks.RangeErrors;

import com.google.android.gms.internal.play_billing.q1;

import java.util.Arrays;

import logging.Logger2;

public final class z0_2 extends y0_2 {

  public final byte[] c;

  public z0_2(byte[] c) {
    // Rejecting a null array here lets every later method use c and c.length without a check.
    if (c == null) {
      throw new NullPointerException();
    }
    this.c = c;
  }

  @Override
  public final byte b(int index) {
    return c[index];
  }

  @Override
  public final int c(int hash, int length) {
    // The hash covers indexes 0 to length-1 of c, starting from the supplied hash value.
    return n_2.a(hash, 0, length, this.c);
  }

  @Override
  public final int d() {
    return c.length;
  }

  @Override
  public final y0_2 e(int beginIndex, int endIndex) {
    final byte[] bytes = this.c;
    int length = y0_2.r(beginIndex, endIndex, bytes.length);
    // A zero length yields the shared y0_2.b instance instead of a new object.
    return length == 0 ? y0_2.b : new x0_2(bytes, beginIndex, length);
  }

  @Override
  public final void g(int numberOfBytes, byte[] target) {
    // Copies from the start of c to the start of target; a numberOfBytes larger than either array
    // makes arraycopy throw IndexOutOfBoundsException.
    System.arraycopy(c, 0, target, 0, numberOfBytes);
  }

  @Override
  public final void k(q1 writer) throws gc_2 {
    byte[] bytes = this.c;
    writer.b(bytes, 0, bytes.length);
  }

  @Override
  public final boolean m(y0_2 other) {
    // Another z0_2 matches when the arrays are equal, and an x0_2 matches when its bytes starting
    // at d equal this array over this array's length. Any other kind is compared by calling its m
    // with this as the argument.
    boolean isLiteral = other instanceof z0_2;
    byte[] bytes = this.c;
    if (isLiteral) {
      return Arrays.equals(bytes, ((z0_2) other).c);
    }
    boolean isBounded = other instanceof x0_2;
    if (isBounded) {
      x0_2 bounded = (x0_2) other;
      int otherLength = bounded.e;
      int length = bytes.length;
      if (length <= otherLength) {
        if (length <= otherLength) {
          if (isLiteral) {
            return y0_2.t(0, 0, length, bytes, ((z0_2) other).c);
          }
          if (isBounded) {
            byte[] otherBytes = bounded.c;
            return y0_2.t(0, bounded.d, length, bytes, otherBytes);
          }
          return other.e(0, length).equals(e(0, length));
        }
        Logger2.error(fn.i(length, otherLength, "Ran off end of other: 0, ", ", "));
        return false;
      }
      // This array is longer than the bounded window's length e, so they cannot match; the length
      // is reported and false is returned.
      RangeErrors.lengthTooLarge(length);
      return false;
    }
    return other.m(this);
  }
}
