/*
 * Mutable holder for zoom values and the sensor aspect ratio.
 */
package app.watermark2;

import android.util.Rational;

public final class ZoomSettings {
	public float linearZoom;
	public float minZoomRatio;
	public float maxZoomRatio;
	
	public Rational sensorAspectRatio;
}
