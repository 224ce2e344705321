/*
 * Drives the colour state of a linear progress indicator with a repeating 333 ms ObjectAnimator on
 * FRACTION_PROPERTY. Starting or resetting marks it started, sets segmentIndex back to 1 and fills
 * the whole inherited colors array with the first indicator colour at the drawable's alpha. Its
 * callback and finishAfterCycle hooks do nothing, so only cancelAnimation stops it.
 */
package progressindicator.drawable;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import app.view.AnimationEndListener;
import app.view.FloatProperty;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import easing.AnimationCurve;
import imageutil.ExifUtil;

import java.util.Arrays;

public final class DeterminateAnimator extends IndicatorAnimator {

    public static final FloatProperty FRACTION_PROPERTY = new FloatProperty("animationFraction", 13, Float.class);

    public int segmentIndex = 1;
    public boolean started;
    public final LinearProgressIndicatorSpec spec;
    public final AnimationCurve evaluator;
    public ObjectAnimator animator;
    public float progress;

    public DeterminateAnimator(LinearProgressIndicatorSpec linearProgressIndicatorSpec) {
        super(3);
        this.spec = linearProgressIndicatorSpec;
        this.evaluator = new AnimationCurve();
    }

    @Override
    public void cancelAnimation() {
        final Animator animator2 = animator;
        if (animator2 != null) {
            animator2.cancel();
        }
    }

    @Override
    public void reset() {
        this.started = true;
        this.segmentIndex = 1;
        Arrays.fill((int[]) this.colors, ExifUtil.compositeWithAlpha(this.spec.indicatorColors[0], ((LinearProgressDrawable) this.drawable).alpha));
    }

    @Override
    public void registerCallback(AnimationCallback paramAnimationCallback) {
    }

    @Override
    public void unregisterCallback() {
    }

    @Override
    public void finishAfterCycle() {
    }

    @Override
    public void startAnimation() {
        // The animator is built once and reused. A repeat count of -1 is ValueAnimator.INFINITE,
        // and a null interpolator gives linear timing.
        if (this.animator == null) {
            this.animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, new float[]{0.0f, 1.0f});
            this.animator.setDuration(333);
            this.animator.setInterpolator(null);
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new AnimationEndListener(3, this));
        }
        this.started = true;
        this.segmentIndex = 1;
        // drawable must already be a LinearProgressDrawable, which that class's constructor
        // assigns, or this cast fails.
        Arrays.fill((int[]) this.colors, ExifUtil.compositeWithAlpha(this.spec.indicatorColors[0], ((LinearProgressDrawable) this.drawable).alpha));
        this.animator.start();
    }
}
