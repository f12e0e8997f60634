/*
 * Animator listener that sets the design activity window's alpha to the animated value on every
 * frame and keeps dimming behind the window turned on.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.Window;
import android.view.WindowManager;

import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;

public final class WindowAlphaListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final WidgetDesignActivity activity;

    public WindowAlphaListener2(WidgetDesignActivity widgetDesignActivity) {
        this.activity = widgetDesignActivity;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final Window window = activity.getWindow();
        // The animator must produce Float values; any other type fails this cast.
        final float floatValue = (Float) valueAnimator.getAnimatedValue();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = floatValue;
        // The changed parameters take effect only once they are written back to the window.
        window.setAttributes(attributes);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
