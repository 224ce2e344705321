/*
 * Stand-in for CameraX's androidx.camera.core.FocusMeteringAction: where the StandInCamera device focuses
 * and meters. Only the members the app calls.
 */
package androidx.camera.core;

/**
 * Keeps a single point and one flag set, without CameraX's default five-second auto-cancel or
 * separate AF, AE and AWB point lists.
 */
public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;
    public static final int FLAG_AE = 2;
    public static final int FLAG_AWB = 4;

    private final MeteringPoint point;
    private final int meteringMode;

    FocusMeteringAction(MeteringPoint point, int meteringMode) {
        this.point = point;
        this.meteringMode = meteringMode;
    }

    public MeteringPoint getMeteringPoint() {
        return point;
    }

    public int getMeteringMode() {
        return meteringMode;
    }

    public static class Builder {
        private final MeteringPoint point;
        private final int meteringMode;

        public Builder(MeteringPoint point) {
            this(point, FLAG_AF | FLAG_AE | FLAG_AWB);
        }

        public Builder(MeteringPoint point, int meteringMode) {
            this.point = point;
            this.meteringMode = meteringMode;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(point, meteringMode);
        }
    }
}
