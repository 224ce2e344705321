/*
 * Value snapshot of a zoom state: from copies the four readings of any ZoomState into final
 * fields, and equals, hashCode and toString are built from all four. Because equals compares bit
 * patterns instead of using ==, NaN counts as equal to NaN, while 0.0f and -0.0f count as
 * different. hashCode uses the same bits, so the two stay consistent.
 */
package camera.state;

import camera.api.ZoomState;

public final class ImmutableZoomState implements ZoomState {
    public final float mMaxZoomRatio;

    public final float mMinZoomRatio;

    public final float mZoomRatio;

    public final float mLinearZoom;

    /**
     * Parameters run zoom, max, min, linear, which is not the field declaration order, so callers
     * must pass them in this order.
     */
    public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.mZoomRatio = zoomRatio;
        this.mMaxZoomRatio = maxZoomRatio;
        this.mMinZoomRatio = minZoomRatio;
        this.mLinearZoom = linearZoom;
    }

    public static ImmutableZoomState from(ZoomState zoomState) {
        return new ImmutableZoomState(zoomState.getZoomRatio(), zoomState.getMaxZoomRatio(), zoomState.getMinZoomRatio(), zoomState.getLinearZoom());
    }

    @Override
    public float getMaxZoomRatio() {
        return this.mMaxZoomRatio;
    }

    @Override
    public float getMinZoomRatio() {
        return this.mMinZoomRatio;
    }

    @Override
    public float getZoomRatio() {
        return this.mZoomRatio;
    }

    @Override
    public float getLinearZoom() {
        return this.mLinearZoom;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // The labeled block falls through to return false unless all four bit comparisons
            // pass; in that case break matches skips to return true.
            matches:
            {
                if (o instanceof camera.state.ImmutableZoomState) {
                    camera.state.ImmutableZoomState other = (camera.state.ImmutableZoomState) o;
                    if (Float.floatToIntBits(this.mZoomRatio) == Float.floatToIntBits(other.mZoomRatio) && Float.floatToIntBits(this.mMaxZoomRatio) == Float.floatToIntBits(other.mMaxZoomRatio) && Float.floatToIntBits(this.mMinZoomRatio) == Float.floatToIntBits(other.mMinZoomRatio) && Float.floatToIntBits(this.mLinearZoom) == Float.floatToIntBits(other.mLinearZoom)) {
                        break matches;
                    }
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains the four bit patterns with the multiplier 1000003, in the same order that equals
        // checks them.
        return (((Float.floatToIntBits(this.mZoomRatio) ^ 1000003) * 1000003 ^ Float.floatToIntBits(this.mMaxZoomRatio)) * 1000003 ^ Float.floatToIntBits(this.mMinZoomRatio)) * 1000003 ^ Float.floatToIntBits(this.mLinearZoom);
    }

    @Override
    public String toString() {
        return "ImmutableZoomState{zoomRatio=" + this.mZoomRatio + ", maxZoomRatio=" + this.mMaxZoomRatio + ", minZoomRatio=" + this.mMinZoomRatio + ", linearZoom=" + this.mLinearZoom + "}";
    }
}
