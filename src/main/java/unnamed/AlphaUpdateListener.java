/*
 * Meant as the update listener of a float animator, so each frame sets the opacity of the whole
 * activity window hosting the discover fragment.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.Window;
import android.view.WindowManager;

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;

/**
 * Copies each animated value into the alpha of the discover page's window.
 */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DiscoverFragment fragment;

    public AlphaUpdateListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // A detached fragment has no activity, so frames after detach are skipped.
        if (fragment.getActivity() == null) {
            return;
        }
        Window window = fragment.getActivity().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The cast needs a float animator such as ValueAnimator.ofFloat. Window alpha runs from 0,
        // transparent, to 1, opaque.
        attributes.alpha = (Float) animator.getAnimatedValue();
        // Changing the returned params has no effect until they are set back on the window.
        window.setAttributes(attributes);
    }
}
