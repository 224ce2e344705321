/*
 * Writes typed field values, each one identified by a FieldDescriptor. Every method returns a
 * writer, so calls can chain, and any of them may throw IOException.
 */
package encoding;

import java.io.IOException;

public interface FieldValueWriter {

    FieldValueWriter writeLong(FieldDescriptor descriptor, long value) throws IOException;

    FieldValueWriter writeInt(FieldDescriptor descriptor, int value) throws IOException;

    FieldValueWriter writeBoolean(FieldDescriptor descriptor, boolean value) throws IOException;

    FieldValueWriter writeObject(FieldDescriptor descriptor, Object value) throws IOException;
}
