/*
 * Runnable that fades the seek bar's ԭ view in and makes it visible.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.warkiz.widget.IndicatorSeekBar;

public class IndicatorFadeInRunnable implements Runnable {

    public final IndicatorSeekBar seekBar;

    public IndicatorFadeInRunnable(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void run() {
        // Goes from 10% to full opacity over 180 ms.
        Animation animation = new AlphaAnimation(0.1f, 1);
        animation.setDuration(180);
        // The animation is attached before the visibility change, so the view fades in when it
        // appears.
        seekBar.ԭ.setAnimation(animation);
        seekBar.ӻ();
        seekBar.ԭ.setVisibility(View.VISIBLE);
    }
}
