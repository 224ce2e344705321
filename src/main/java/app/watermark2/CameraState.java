/*
 * Immutable value pairing a required CameraStateType with an optional CameraError, with equality
 * over both fields. If ErrorUtil.fail returns, throw null raises a NullPointerException, so a null
 * type never produces an object.
 */
package app.watermark2;

import errors.ErrorUtil;

public final class CameraState {
    public final CameraStateType type;
    public final CameraError error;

    public CameraState(CameraStateType type, CameraError error) {
        if (type == null) {
            ErrorUtil.fail("Null type");
            throw null;
        }
        this.type = type;
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CameraState) {
            CameraState other = (CameraState) o;
            if (type.equals(other.type)) {
                CameraError otherError = other.error;
                CameraError thisError = this.error;
                if (thisError == null ? otherError == null : thisError.equals(otherError)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes type with 1000003 and then XORs in the error's hash, or 0 when error is null,
        // which keeps equal states at equal hashes.
        int h = (type.hashCode() ^ 1000003) * 1000003;
        CameraError error = this.error;
        return h ^ (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "CameraState{type=" + type + ", error=" + error + "}";
    }
}
