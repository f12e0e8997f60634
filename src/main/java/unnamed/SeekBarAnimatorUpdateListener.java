/*
 * On each animation frame it sets an IndicatorSeekBar's Ӻ to targetPosition offset by the
 * animator's current value, keeps the prior Ӻ in Ϣ, calls ϯ and Ͱ, notifies the seek listener when
 * one is set and ԫ is true, and redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.warkiz.widget.IndicatorSeekBar;

public class SeekBarAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final IndicatorSeekBar seekBar;
    public final float targetPosition;
    public final int index;

    public SeekBarAnimatorUpdateListener(IndicatorSeekBar indicatorSeekBar, float f, int i) {
        this.seekBar = indicatorSeekBar;
        this.targetPosition = f;
        this.index = i;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        IndicatorSeekBar indicatorSeekBar = this.seekBar;
        // Ϣ must take Ӻ's value before this frame changes it.
        indicatorSeekBar.Ϣ = indicatorSeekBar.Ӻ;
        // The sign of targetPosition minus Ԗ[index] puts Ӻ on Ԗ[index]'s side of the target:
        // target 100, Ԗ[index] 40 and animated value 20 give 80; with Ԗ[index] 140 they give 120.
        if (this.targetPosition - indicatorSeekBar.Ԗ[this.index] > 0.0f) {
            indicatorSeekBar.Ӻ = this.targetPosition - ((Float) valueAnimator.getAnimatedValue()).floatValue();
        } else {
            indicatorSeekBar.Ӻ = ((Float) valueAnimator.getAnimatedValue()).floatValue() + this.targetPosition;
        }
        IndicatorSeekBar indicatorSeekBar2 = this.seekBar;
        indicatorSeekBar2.ϯ(indicatorSeekBar2.Ӻ);
        IndicatorSeekBar.Ͱ(this.seekBar, false);
        IndicatorSeekBar indicatorSeekBar3 = this.seekBar;
        SeekChangeListener listener = indicatorSeekBar3.Ԩ;
        if (listener != null && indicatorSeekBar3.ԫ) {
            listener.onSeeking();
            this.seekBar.ӻ();
        }
        // Redraws on every frame, whether or not the listener was notified.
        this.seekBar.invalidate();
    }
}
