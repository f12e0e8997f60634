/*
 * Animator listener that passes the start, cancel and end events of an extended FAB animation to a
 * FabVisibilityController. It asks the controller to dispatch visibility only after an end that
 * was not cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class FabAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Set on cancel and cleared on start. Android also calls onAnimationEnd after a cancel, so
     * this flag keeps that end from dispatching visibility.
     */
    public boolean canceled;
    public final FabVisibilityController listener;

    public FabAnimatorListener(ExtendedFloatingActionButton fab, FabVisibilityController listener) {
        this.listener = listener;
    }
    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
        listener.onCancelled();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        listener.onEnd();

        if (!canceled) {
            listener.dispatchVisibility(null);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        listener.onAnimationStart(animation);
        canceled = false;
    }
}
