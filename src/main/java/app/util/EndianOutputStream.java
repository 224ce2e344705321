/*
 * A FilterOutputStream that adds writeInt and writeShort, which lay out bytes by a byteOrder the
 * caller can change between writes. Every write goes straight to the wrapped stream. Switching
 * byteOrder mid-stream affects only later writes.
 */
package app.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

/** Output stream that writes ints and shorts in a selectable byte order. */
public final class EndianOutputStream extends FilterOutputStream {
    /**
     * Kept so writes reach the wrapped stream directly rather than through FilterOutputStream's
     * own routing.
     */
    public final OutputStream stream;
    /**
     * Big-endian unless the caller changes it. ByteOrder has only these two instances, so one
     * branch in each writer always runs.
     */
    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    public EndianOutputStream(OutputStream outputStream) {
        super(outputStream);
        this.stream = outputStream;
    }

    public final void writeInt(int value) throws IOException {
        ByteOrder byteOrder = this.byteOrder;
        ByteOrder littleEndian = ByteOrder.LITTLE_ENDIAN;
        OutputStream outputStream = this.stream;
        // Low byte first. For example, 0x12345678 is written as 78 56 34 12. Each shift uses >>>
        // and a 255 mask to isolate one byte.
        if (byteOrder == littleEndian) {
            outputStream.write(value & 255);
            outputStream.write((value >>> 8) & 255);
            outputStream.write((value >>> 16) & 255);
            outputStream.write((value >>> 24) & 255);
            return;
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            // High byte first. The same 0x12345678 is written as 12 34 56 78.
            outputStream.write((value >>> 24) & 255);
            outputStream.write((value >>> 16) & 255);
            outputStream.write((value >>> 8) & 255);
            outputStream.write(value & 255);
        }
    }

    public final void writeShort(short value) throws IOException {
        ByteOrder byteOrder = this.byteOrder;
        ByteOrder littleEndian = ByteOrder.LITTLE_ENDIAN;
        OutputStream outputStream = this.stream;
        if (byteOrder == littleEndian) {
            outputStream.write(value & 255);
            outputStream.write((value >>> 8) & 255);
            return;
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            // The short is widened with sign extension before >>>, and the 255 mask drops those
            // extra bits. For example, 0x1234 is written as 12 34, and -2 is written as FF FE.
            outputStream.write((value >>> 8) & 255);
            outputStream.write(value & 255);
        }
    }

    /**
     * FilterOutputStream's default array writes send one byte at a time. These overrides hand the
     * whole array to the wrapped stream in a single call.
     */
    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] buffer) throws IOException {
        this.stream.write(buffer);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        this.stream.write(buffer, offset, length);
    }
}
