/*
 * Runs the indeterminate linear indicator with a repeating 1800 ms ObjectAnimator on
 * FRACTION_PROPERTY. Four interpolators are loaded from Material resources, one each for the head
 * and tail of two lines. Starting or resetting sets segmentIndex to 0 and gives both colour slots
 * the first indicator colour at the drawable's alpha. finishAfterCycle lets a visible drawable
 * finish the current cycle, while an invisible one is cancelled at once.
 */
package progressindicator.drawable;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import app.view.AnimationEndListener;
import app.view.FloatProperty;

import com.google.android.material.R;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import imageutil.ExifUtil;

public final class IndeterminateAnimator extends IndicatorAnimator {

    /**
     * Each table holds four values, as many as there are interpolators.
     */
    public static final int[] SEGMENT_START_DELAYS = {533, 567, 850, 750};
    public static final int[] SEGMENT_END_DELAYS = {1267, 1000, 333, 0};
    public static final FloatProperty FRACTION_PROPERTY = new FloatProperty("animationFraction", 14, Float.class);
    public final LinearProgressIndicatorSpec spec;
    public final Interpolator[] interpolators;
    public int segmentIndex = 0;
    public boolean endRequested;
    /**
     * Only one callback is kept: registering again replaces it, and unregisterCallback clears it.
     */
    public AnimationCallback endCallback = null;
    public ObjectAnimator animator;
    public float progress;
    public boolean started;

    public IndeterminateAnimator(Context context, LinearProgressIndicatorSpec linearProgressIndicatorSpec) {
        super(2);
        spec = linearProgressIndicatorSpec;
        interpolators = new Interpolator[]{AnimationUtils.loadInterpolator(context, R.animator.linear_indeterminate_line1_head_interpolator), AnimationUtils.loadInterpolator(context, R.animator.linear_indeterminate_line1_tail_interpolator), AnimationUtils.loadInterpolator(context, R.animator.linear_indeterminate_line2_head_interpolator), AnimationUtils.loadInterpolator(context, R.animator.linear_indeterminate_line2_tail_interpolator)};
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
        this.segmentIndex = 0;
        final int d = ExifUtil.compositeWithAlpha(this.spec.indicatorColors[0], ((LinearProgressDrawable) this.drawable).alpha);
        // Only the first two colour slots are written, so colors needs at least two entries.
        final int[] iArr = (int[]) this.colors;
        iArr[0] = d;
        iArr[1] = d;
    }

    @Override
    public void registerCallback(AnimationCallback animationCallback) {
        endCallback = animationCallback;
    }

    @Override
    public void finishAfterCycle() {
        // A repeat count of 0 lets the running cycle complete instead of stopping midway, and
        // endRequested records the request. If no animator exists yet, nothing else happens.
        if (((LinearProgressDrawable) this.drawable).isVisible()) {
            this.endRequested = true;
            ValueAnimator i = this.animator;
            if (i != null) {
                i.setRepeatCount(0);
                return;
            }
            return;
        }
        // A drawable that is not visible is cancelled at once.
        cancelAnimation();
    }

    @Override
    public void startAnimation() {
        if (this.animator == null) {
            this.animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, new float[]{0.0f, 1.0f});
            this.animator.setDuration(1800);
            this.animator.setInterpolator(null);
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new AnimationEndListener(4, this));
        }
        this.segmentIndex = 0;
        final int d = ExifUtil.compositeWithAlpha(this.spec.indicatorColors[0], ((LinearProgressDrawable) this.drawable).alpha);
        final int[] iArr = (int[]) this.colors;
        iArr[0] = d;
        iArr[1] = d;
        this.animator.start();
    }

    @Override
    public void unregisterCallback() {
        endCallback = null;
    }
}
