/*
 * Drives a circular indeterminate progress indicator. A repeating 5400 ms animator sweeps
 * animationFraction from 0 to 1, and that property's setter recomputes the arc's two ends and its
 * colour, then invalidates the drawable. A second 333 ms animator raises completeEndFraction,
 * which pulls the arc's start toward its end. startAnimators builds both animators lazily and must
 * run before startContinuousIfVisible, which dereferences completeEndAnimator without a null
 * check.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.util.Property;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

public final class IndeterminateAnimator extends IndeterminateAnimatorDelegate<ObjectAnimator> {
    public static final int[] START_ANGLES;
    public static final int[] START_OFFSETS;
    public static final int[] END_OFFSETS;
    public static final Property<IndeterminateAnimator, Float> ANIMATION_FRACTION;
    public static final Property<IndeterminateAnimator, Float> COMPLETE_END_FRACTION;

    static {
        // Millisecond offsets into the 5400 ms cycle, spaced 1350 apart. START_ANGLES opens the
        // windows that extend the arc's end, START_OFFSETS (667 later) opens those that advance
        // its start, and END_OFFSETS (333 after that) opens the colour-blend windows.
        START_ANGLES = new int[]{0, 1350, 2700, 4050};
        START_OFFSETS = new int[]{667, 2017, 3367, 4717};
        END_OFFSETS = new int[]{1000, 2350, 3700, 5050};
        ANIMATION_FRACTION = new Property<IndeterminateAnimator, Float>(Float.class, "animationFraction") {
            @Override
            public Float get(IndeterminateAnimator object) {
                return object.animationFraction;
            }

            @Override
            public void set(IndeterminateAnimator object, Float value) {
                object.animationFraction = value;
                // Converts the fraction to milliseconds within the cycle, so a value of 0.5 gives
                // 2700.
                int elapsedMillis = (int) ((float) 5400 * value);
                // Both ends turn 1520 degrees per cycle as a base, and the start lags 20 degrees
                // behind the end.
                object.segmentPositions[0] = value * ((float) 1520) + -20.0F;

                object.segmentPositions[1] = value * ((float) 1520);

                // In each of the four windows, the eased progress through a 667 ms span scales a
                // 250-degree step, first for the end and then, 667 ms later, for the start.
                for (int i = 0; i < 4; ++i) {
                    float segmentFraction = object.getFractionInRange(elapsedMillis, IndeterminateAnimator.START_ANGLES[i], 667);

                    object.segmentPositions[1] += ((float) 250) * object.interpolator.getInterpolation(segmentFraction);

                    segmentFraction = object.getFractionInRange(elapsedMillis, IndeterminateAnimator.START_OFFSETS[i], 667);

                    object.segmentPositions[0] += ((float) 250) * object.interpolator.getInterpolation(segmentFraction);
                }

                // completeEndFraction moves the start linearly toward the end, and at 1 the two
                // meet and the arc collapses.
                object.segmentPositions[0] += (object.segmentPositions[1] - object.segmentPositions[0]) * object.completeEndFraction;

                // Dividing by 360 turns degrees into fractions of a full turn, so 1520 becomes
                // about 4.22.
                object.segmentPositions[0] /= ((float) 360);

                object.segmentPositions[1] /= ((float) 360);

                // Blend from the current indicator color to the next one inside the first matching window.
                for (int i = 0; i < 4; ++i) {
                    float segmentFraction = object.getFractionInRange(elapsedMillis, IndeterminateAnimator.END_OFFSETS[i], 333);
                    // Only a fraction within [0, 1] counts as inside a 333 ms window, and the
                    // break makes the first such window win.
                    if (segmentFraction >= 0.0F && segmentFraction <= 1.0F) {
                        int colorIndex = i + object.indicatorIndex;
                        int colorCount = object.spec.indicatorColors.length;
                        // The modulo wraps through the colour list. With three colours,
                        // indicatorIndex 0 and window 3, colour 0 blends into colour 1.
                        int currentColor = colorIndex % colorCount;
                        int nextColor = (colorIndex + 1) % colorCount;
                        // Both colours are combined with the drawable's alpha before the blend.
                        int currentArgbColor = Colors.compositeWithAlpha(object.spec.indicatorColors[currentColor], object.drawable.alpha);
                        int nextArgbColor = Colors.compositeWithAlpha(object.spec.indicatorColors[nextColor], object.drawable.alpha);
                        object.segmentColors[0] = ColorEvaluator.INSTANCE.evaluate(object.interpolator.getInterpolation(segmentFraction), currentArgbColor, nextArgbColor).intValue();
                        break;
                    }
                }

                // Requests a redraw so the new positions and colour appear.
                object.drawable.invalidateSelf();
            }
        };
        COMPLETE_END_FRACTION = new Property<IndeterminateAnimator, Float>(Float.class, "completeEndFraction") {
            @Override
            public Float get(IndeterminateAnimator object) {
                return object.completeEndFraction;
            }

            @Override
            public void set(IndeterminateAnimator object, Float value) {
                object.completeEndFraction = value;
            }
        };
    }

    public final EasingInterpolator interpolator;
    public ObjectAnimator rotationAnimator;
    public ObjectAnimator completeEndAnimator;
    public float animationFraction;
    public float completeEndFraction;
    public int indicatorIndex = 0;
    public AnimationCallback animatorListener = null;
    public final IndicatorSpec spec;

    public IndeterminateAnimator(CircularProgressIndicatorSpec spec) {
        super(1);
        this.spec = spec;
        this.interpolator = new EasingInterpolator();
    }

    @Override
    public void startAnimators() {
        // Each animator is created only once, and later calls reuse it.
        if (this.rotationAnimator == null) {
            this.rotationAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0F, 1.0F);
            this.rotationAnimator.setDuration(5400L);
            // A null interpolator gives linear timing, so the arc motion is shaped only by the
            // easing inside the setter.
            this.rotationAnimator.setInterpolator(null);
            // A repeat count of -1 means the animator repeats indefinitely.
            this.rotationAnimator.setRepeatCount(-1);
            this.rotationAnimator.addListener(new RotationAnimatorListener(this));
        }

        if (this.completeEndAnimator == null) {
            this.completeEndAnimator = ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION, 0.0F, 1.0F);
            this.completeEndAnimator.setDuration(333L);
            this.completeEndAnimator.setInterpolator(this.interpolator);
            this.completeEndAnimator.addListener(new CompleteEndAnimatorListener(this));
        }

        // Resetting before the start makes the first frame use colour 0 and a zero
        // completeEndFraction.
        this.resetState();
        this.rotationAnimator.start();
    }

    @Override
    public void setAnimatorListener(AnimationCallback listener) {
        this.animatorListener = listener;
    }

    @Override
    public void clearAnimatorListener() {
        this.animatorListener = null;
    }

    @Override
    public void startContinuousIfVisible() {
        // Does nothing while the collapse animation is already running, and stops the rotation
        // instead if the drawable is hidden.
        if (!this.completeEndAnimator.isRunning()) {
            if (this.drawable.isVisible()) {
                this.completeEndAnimator.start();
            } else {
                this.cancel();
            }

        }
    }

    @Override
    public void restart() {
        this.resetState();
    }

    @Override
    public void cancel() {
        // Only the rotation animator is cancelled, and the null check lets cancel run before
        // startAnimators.
        if (this.rotationAnimator != null) {
            this.rotationAnimator.cancel();
        }

    }

    /**
     * Returns to the first indicator colour at the drawable's alpha and clears the collapse,
     * leaving animationFraction untouched. indicatorColors must not be empty.
     */
    public void resetState() {
        this.indicatorIndex = 0;
        this.segmentColors[0] = Colors.compositeWithAlpha(this.spec.indicatorColors[this.indicatorIndex], this.drawable.alpha);
        this.completeEndFraction = 0.0F;
    }
}
