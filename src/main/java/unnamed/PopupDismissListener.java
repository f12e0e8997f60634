/*
 * Runs when a popup on the widget design screen is dismissed. It stops the animator given at
 * construction if it is running, then starts a new 330 ms animator running from 0.5 to 1.0.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.PopupWindow;

import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;

import java.util.Objects;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final WidgetDesignActivity activity;
    public final ValueAnimator animator;

    public PopupDismissListener(WidgetDesignActivity widgetDesignActivity, ValueAnimator valueAnimator) {
        this.activity = widgetDesignActivity;
        this.animator = valueAnimator;
    }

    @Override
    public final void onDismiss() {
        WidgetDesignActivity activity = this.activity;
        ValueAnimator valueAnimator = this.animator;
        Objects.requireNonNull(activity);
        // The old animator is cancelled first so that it stops producing values while the restore
        // animation below runs.
        if (valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        ValueAnimator restoreAnimator = ValueAnimator.ofFloat(0.5f, 1.0f);
        restoreAnimator.setDuration(330L);
        // Each frame's value, rising from 0.5 to 1.0 over 330 ms, is reported to a
        // WindowAlphaListener2 built on the activity.
        restoreAnimator.addUpdateListener(new WindowAlphaListener2(activity));
        restoreAnimator.start();
    }
}
