/*
 * Animator listener that fades the WidgetDesignActivity window: each frame writes the animated
 * value into the window's alpha and keeps dimming behind it on.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.Window;
import android.view.WindowManager;

import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;

public final class WindowAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final WidgetDesignActivity activity;

    public WindowAlphaListener(WidgetDesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        Window window = activity.getWindow();
        // The animator has to produce Float values, as ofFloat does; any other type fails this
        // cast.
        float alpha = (float) it.getAnimatedValue();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        // Edits to the params take effect only once they are passed back through setAttributes.
        window.setAttributes(layoutParams);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
