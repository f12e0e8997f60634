/*
 * Drives an AbsLoading view from a ValueAnimator: each frame copies the animated value into the
 * view's fraction and requests a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.dalsatec.core.widget.loading.AbsLoading;

public class LoadingAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AbsLoading loading;

    public LoadingAnimationUpdater(AbsLoading loading) {
        this.loading = loading;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that yields Float values, such as one built with ofFloat; an
        // int animator throws ClassCastException.
        loading.fraction = (Float) animation.getAnimatedValue();
        loading.invalidate();
    }
}
