package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * Holds the state of a scroll or fling. Flings follow a spline deceleration
 * curve; in flywheel mode a new fling adds the leftover velocity of the
 * running one when both point the same way.
 */
public class SplineOverScroller {
    private static final int MODE_SCROLL = 0;
    static final int FLING_MODE = 1;

    /**
     * Tuning parameters that define the deceleration curve
     */
    private static final float INFLEXION = 0.35f;
    private static final float START_TENSION = 0.5f;
    private static final float P1 = 0.175f;
    private static final float P2 = 0.35000002f;

    /**
     * ln(0.78) / ln(0.9), about 2.358. Fling duration and distance use it through
     * DECELERATION_RATE - 1, about 1.358.
     */
    public static float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));

    /**
     * Sampled spline curves used for the fling
     */
    public static final float[] SPLINE_POSITION = new float[101];
    public static final float[] SPLINE_TIME = new float[101];

    // MODE_SCROLL or FLING_MODE
    public int mode;

    // Initial position
    public int startX;
    public int startY;

    // Final position, pinned to the bounds
    public int finalX;
    public int finalY;

    // Bounds of the fling
    public int minX;
    public int maxX;
    public int minY;
    public int maxY;

    // Current position
    public int currX;
    public int currY;

    // Animation starting time, in system milliseconds
    public long startTime;

    // Animation duration, in milliseconds
    public int duration;
    public float durationReciprocal;

    // Distance of a plain scroll
    public float deltaX;
    public float deltaY;

    // Initial velocity of the fling, in pixels per second
    public float velocity;
    // Velocity carried over while a fling is running
    public float currVelocity;

    // Signed distance travelled by the fling
    public int splineDistance;

    public float flingFriction = ViewConfiguration.getScrollFriction();
    public boolean finished = true;
    public final Interpolator interpolator;
    public final float ppi;
    public float deceleration;
    public boolean flywheel;
    public float physicalCoeff;

    static {
        // The lower bounds are not reset per sample. The curves rise with alpha, so the previous
        // solution is a valid starting bound.
        float x_min = 0.0f;
        float y_min = 0.0f;
        for (int i = 0; i < 100; i++) {
            final float alpha = (float) i / 100;

            float x_max = 1.0f;
            float x, tx, coef;
            // Bisection on [x_min, 1] until the curve is within 1e-5 of alpha. Each step halves
            // the interval.
            while (true) {
                x = x_min + (x_max - x_min) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5) break;
                if (tx > alpha) x_max = x;
                else x_min = x;
            }
            SPLINE_POSITION[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x;

            float y_max = 1.0f;
            float y, dy, dy_coef;
            while (true) {
                y = y_min + (y_max - y_min) / 2.0f;
                dy_coef = 3.0f * y * (1.0f - y);
                dy = dy_coef * ((1.0f - y) * START_TENSION + y) + y * y * y;
                if (Math.abs(dy - alpha) < 1E-5) break;
                if (dy > alpha) y_max = y;
                else y_min = y;
            }
            SPLINE_TIME[i] = dy_coef * ((1.0f - y) * P1 + y * P2) + y * y * y;
        }
        // The loops fill samples 0 to 99 only. The end sample is pinned to exactly 1 so the fling
        // ends at its full distance and time.
        SPLINE_TIME[100] = 1.0f;
        SPLINE_POSITION[100] = 1.0f;
    }

    /**
     * @param context      gives the screen density used for the physical constants
     * @param interpolator the scroll interpolator, or null for the viscous fluid one
     * @param flywheel     whether a fling adds the leftover velocity of the previous one
     */
    public SplineOverScroller(Context context, Interpolator interpolator, boolean flywheel) {
        if (interpolator == null) {
            this.interpolator = new ViscousFluidInterpolator();
        } else {
            this.interpolator = interpolator;
        }
        // Dots per inch from the density: density 3 gives 480.
        ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // g (m/s^2) * inch/meter * pixels per inch
        float gravityCoeff = ppi * 386.0878F;
        deceleration = scrollFriction * gravityCoeff;
        this.flywheel = flywheel;
        physicalCoeff = gravityCoeff * 0.84f;                // look and feel tuning
    }

    /**
     * Sets up a fling and pins the end point into [minX, maxX] x [minY, maxY]. With flywheel on
     * and a run still active, leftover velocity is added first.
     */
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        // Continue a scroll or fling in progress
        if (flywheel && !finished) {
            float oldVel;
            if (mode == FLING_MODE) {
                oldVel = currVelocity;
            } else {
                oldVel = StringUtils.centerOffset(deceleration,
                        (int) (AnimationUtils.currentAnimationTimeMillis() - startTime), 2000.0F, velocity);
            }

            float dx = (finalX - this.startX);
            float dy = (finalY - this.startY);
            float hyp = (float) Math.hypot(dx, dy);

            // If the previous run had zero displacement, hyp is 0 and these become NaN. The sign
            // test below then fails, so no velocity is carried over.
            float ndx = dx / hyp;
            float ndy = dy / hyp;

            float oldVelocityX = ndx * oldVel;
            float oldVelocityY = ndy * oldVel;
            // Leftover velocity is added only when both axis signs match the new fling. A reversal
            // on either axis starts from the new velocity alone.
            if (Math.signum(velocityX) == Math.signum(oldVelocityX)
                    && Math.signum(velocityY) == Math.signum(oldVelocityY)) {
                velocityX += oldVelocityX;
                velocityY += oldVelocityY;
            }
        }

        mode = FLING_MODE;
        finished = false;

        float velocity = (float) Math.hypot(velocityX, velocityY);

        this.velocity = velocity;
        // A zero velocity makes the log negative infinity, so duration becomes 0.
        duration = (int) (Math.exp(getSplineDeceleration(velocity) / (DECELERATION_RATE - 1.0)) * 1000.0);
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;

        // Guards against 0/0 when velocity is zero. totalDistance is then 0, so the end point
        // equals the start.
        float coeffX = velocity == 0 ? 1.0f : velocityX / velocity;
        float coeffY = velocity == 0 ? 1.0f : velocityY / velocity;

        double splineDeceleration = getSplineDeceleration(velocity);
        double totalDistance = Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * splineDeceleration)
                * (flingFriction * physicalCoeff);
        this.splineDistance = (int) (Math.signum(velocity) * totalDistance);

        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        finalX = startX + (int) Math.round(coeffX * totalDistance);
        // Pin to mMinX <= mFinalX <= mMaxX
        finalX = Math.min(finalX, this.maxX);
        // min then max: if minX exceeds maxX, the result is minX.
        finalX = Math.max(finalX, this.minX);

        finalY = (int) Math.round(totalDistance * coeffY) + startY;
        // Pin to mMinY <= mFinalY <= mMaxY
        finalY = Math.min(finalY, this.maxY);
        finalY = Math.max(finalY, this.minY);
    }

    /**
     * Natural log of the velocity scaled against friction. Zero velocity gives negative infinity.
     */
    public final double getSplineDeceleration(float velocity) {
        return Math.log(Math.abs(velocity) * INFLEXION / (flingFriction * physicalCoeff));
    }

    public void startScroll(int startX, int startY, int dx, int dy, int duration){
        mode = MODE_SCROLL;
        finished = false;
        this.duration = duration;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        this.finalX = startX + dx;
        this.finalY = startY + dy;
        this.deltaX = dx;
        this.deltaY = dy;
        // A zero duration gives an infinite reciprocal.
        this.durationReciprocal = 1.0f / this.duration;
    }

    public static class ViscousFluidInterpolator implements Interpolator {
        /** Controls the viscous fluid effect (how much of it). */
        private static final float VISCOUS_FLUID_SCALE = 8.0f;

        public static final float viscousNormalize;
        public static final float viscousOffset;

        static {
            // must be set to 1.0 (used in viscousFluid())
            viscousNormalize = 1.0f / viscousFluid(1.0f);
            // account for very small floating-point error
            viscousOffset = 1.0f - viscousFluid(1.0f) * viscousNormalize;
        }

        /**
         * Scaled by 8, so inputs below 1/8 take the exponential ease-in branch.
         */
        public static float viscousFluid(float x) {
            x *= VISCOUS_FLUID_SCALE;
            if (x < 1.0f) {
                x -= (1.0f - (float)Math.exp(-x));
            } else {
                x = StringUtils.lerp(1.0f, (float) Math.exp(1.0f - x), 0.63212055F, 0.36787945F);
            }
            return x;
        }

        @Override
        public float getInterpolation(float input) {
            final float interpolated = viscousFluid(input) * viscousNormalize;
            // The offset is added only to positive values, so an input of 0 still maps to exactly
            // 0.
            if (interpolated > 0) {
                return interpolated + viscousOffset;
            }
            return interpolated;
        }
    }
}
