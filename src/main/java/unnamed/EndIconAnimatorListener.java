/*
 * Animator listener that shows the text field's end icon as soon as an animation starts, so the
 * icon is visible throughout the animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.textfield.TextInputLayout;

public class EndIconAnimatorListener extends AnimatorListenerAdapter {
    public final TextInputLayout textInputLayout;

    public EndIconAnimatorListener(TextInputLayout textInputLayout) {
        super();
        this.textInputLayout = textInputLayout;
    }

    public void onAnimationStart(Animator animation) {
        this.textInputLayout.setEndIconVisible(true);
    }
}
