/*
 * Runs an indeterminate linear progress animation. One repeating ObjectAnimator moves
 * animationFraction from 0 to 1 every 1800 ms. The ANIMATION_FRACTION setter turns each value into
 * four clamped segment positions, applies a pending colour change and invalidates the drawable.
 * startAnimator builds the animator once and resets colours.
 * requestCancelAnimatorAfterCurrentCycle lets the current pass finish while the drawable is
 * visible and otherwise cancels at once.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.example.raccoon.dialogwidget.R;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;

public final class LinearIndeterminateAnimator extends IndicatorAnimatorDelegate<ObjectAnimator>
{
    /**
     * Millisecond values within the 1800 ms cycle; index i pairs with LINE_START_OFFSETS[i] and
     * interpolators[i] when passed to getFractionInRange.
     */
    public static final int[] LINE_DELAYS;
    public static final int[] LINE_START_OFFSETS;
    public static final Property<LinearIndeterminateAnimator, Float> ANIMATION_FRACTION;
    public ObjectAnimator animator;
    public float animationFraction;
    public DrawableListener animationCallback;
    public int currentColorIndex;
    public boolean colorChangePending;
    public final Interpolator[] interpolators;
    public boolean endPending;
    public final IndicatorSpec spec;
    
    static {
        LINE_START_OFFSETS = new int[] { 533, 567, 850, 750 };
        LINE_DELAYS = new int[] { 1267, 1000, 333, 0 };
        ANIMATION_FRACTION = new Property<LinearIndeterminateAnimator, Float>(Float.class, "animationFraction") {
            @Override
            public Float get(final LinearIndeterminateAnimator linearDrawingDelegate) {
                return linearDrawingDelegate.animationFraction;
            }
            
            @Override
            public void set(final LinearIndeterminateAnimator linearDrawingDelegate, final Float fraction) {
                linearDrawingDelegate.animationFraction = fraction;
                // One animation cycle lasts 1800 ms.
                final int playtime = (int)(linearDrawingDelegate.animationFraction * 1800.0f);
                for (int i = 0; i < 4; ++i) {
                    // Clamped to [0, 1] whatever the interpolator returns.
                    final float max = Math.max(0.0f, Math.min(1.0f, linearDrawingDelegate.interpolators[i].getInterpolation(linearDrawingDelegate.getFractionInRange(playtime, LinearIndeterminateAnimator.LINE_DELAYS[i], LinearIndeterminateAnimator.LINE_START_OFFSETS[i]))));
                    linearDrawingDelegate.segmentPositions[i] = max;
                }
                // Applies the colour at currentColorIndex, combined with totalAlpha, to every
                // segment colour, then clears the flag so this runs once per request.
                if (linearDrawingDelegate.colorChangePending) {
                    Arrays.fill(linearDrawingDelegate.segmentColors, ColorUtils.compositeARGBWithAlpha(linearDrawingDelegate.spec.indicatorColors[linearDrawingDelegate.currentColorIndex], linearDrawingDelegate.drawable.totalAlpha));
                    linearDrawingDelegate.colorChangePending = false;
                }
                linearDrawingDelegate.drawable.invalidateSelf();
            }
        };
    }
    
    public LinearIndeterminateAnimator(final Context context, final LinearProgressIndicatorSpec spec) {
        super(2);
        this.currentColorIndex = 0;
        this.animationCallback = null;
        this.spec = spec;
        this.interpolators = new Interpolator[] { AnimationUtils.loadInterpolator(context, R.animator.linear_indeterminate_line1_head_interpolator), AnimationUtils.loadInterpolator(context, R.animator.linear_indeterminate_line1_tail_interpolator), AnimationUtils.loadInterpolator(context, R.animator.linear_indeterminate_line2_head_interpolator), AnimationUtils.loadInterpolator(context, R.animator.linear_indeterminate_line2_tail_interpolator) };
    }
    
    @Override
    public void cancelAnimatorImmediately() {
        if (this.animator != null) {
            this.animator.cancel();
        }
    }
    
    @Override
    public void invalidateSpecValues() {
        this.resetColors();
    }
    
    @Override
    public void registerAnimatorsCompleteCallback(final DrawableListener animationCallback) {
        this.animationCallback = animationCallback;
    }
    
    @Override
    public void requestCancelAnimatorAfterCurrentCycle() {
        // A repeat count of 0 ends the animator after the pass it is on; endPending records that
        // this was asked for.
        if (this.drawable.isVisible()) {
            this.endPending = true;
            this.animator.setRepeatCount(0);
        }
        else if (this.animator != null) {
            this.animator.cancel();
        }
    }
    
    @Override
    public void startAnimator() {
        if (this.animator == null) {
            // Created once and reused; each animated frame calls the ANIMATION_FRACTION setter
            // above.
            this.animator = ObjectAnimator.ofFloat(this, LinearIndeterminateAnimator.ANIMATION_FRACTION, new float[] { 0.0f, 1.0f });
            this.animator.setDuration(1800L);
            // A null interpolator makes the fraction advance linearly with time; the easing comes
            // from the four loaded interpolators.
            this.animator.setInterpolator(null);
            // Repeats indefinitely until a cancel or a repeat count of 0 stops it.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new AnimatorCycleListener(this));
        }
        // Resetting before start makes the first frames use the first indicator colour.
        this.resetColors();
        this.animator.start();
    }
    
    @Override
    public void unregisterAnimatorsCompleteCallback() {
        this.animationCallback = null;
    }
    
    /**
     * Returns to colour index 0 and writes only the first two segment colours.
     */
    public void resetColors() {
        this.currentColorIndex = 0;
        final int color = ColorUtils.compositeARGBWithAlpha(this.spec.indicatorColors[0], this.drawable.totalAlpha);
        this.segmentColors[0] = color;
        this.segmentColors[1] = color;
    }
}
