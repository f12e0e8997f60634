package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class EndIconAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatedHolder owner;

    public EndIconAnimatorListener(AnimatedHolder animatedHolder) {
        super();
        this.owner = animatedHolder;
    }

    /**
     * Makes the end icon visible when the animation starts rather than when it ends.
     */
    public void onAnimationStart(Animator animation) {
        this.owner.textInputLayout.setEndIconVisible(true);
    }
}
