/*
 * Abstract base that gives subclasses a public, mutable aspect ratio.
 */
package app.watermark2;

import android.util.Rational;

public abstract class RationalBase {
	public Rational aspectRatio;
}
