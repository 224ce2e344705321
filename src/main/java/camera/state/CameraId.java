/*
 * Immutable value key pairing a camera id string with a g_2 config. Construction rejects null for
 * either part, and equals and hashCode both compare the same two fields, so instances work as map
 * or set keys.
 */
package camera.state;

import androidx.camera.core.impl.g_2;

import app.crypto.PrimitiveKeyManager;

public final class CameraId {
    public final String cameraIdString;
    public final g_2 cameraConfigId;

    public CameraId(String cameraIdString, g_2 cameraConfigId) {
        if (cameraIdString != null) {
            this.cameraIdString = cameraIdString;
            if (cameraConfigId != null) {
                this.cameraConfigId = cameraConfigId;
            } else {
                PrimitiveKeyManager.throwNullPointer("Null cameraConfigId");
                // throw null raises a NullPointerException, so construction never completes with a
                // null field even if the helper call returns normally.
                throw null;
            }
        } else {
            PrimitiveKeyManager.throwNullPointer("Null cameraIdString");
            throw null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CameraId)) {
            return false;
        } else {
            CameraId other = (CameraId) o;
            return this.cameraIdString.equals(other.cameraIdString) && this.cameraConfigId.equals(other.cameraConfigId);
        }
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes with the multiplier 1000003, using the same fields that equals
        // compares.
        return (this.cameraIdString.hashCode() ^ 1000003) * 1000003 ^ this.cameraConfigId.hashCode();
    }

    @Override
    public String toString() {
        return "CameraId{cameraIdString=" + this.cameraIdString + ", cameraConfigId=" + this.cameraConfigId + "}";
    }
}
