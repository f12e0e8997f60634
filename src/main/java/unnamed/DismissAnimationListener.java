/*
 * When the popup closes, cancels the fragment's running animator if needed, then plays a 200 ms
 * animation from 0.5 to 1.0, passing each frame to an AlphaUpdateListener for that fragment.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.PopupWindow;

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;

public final class DismissAnimationListener implements PopupWindow.OnDismissListener {
    public final DiscoverFragment fragment;
    public final ValueAnimator animator;


    @Override
    public final void onDismiss() {
        DiscoverFragment fragment = this.fragment;
        ValueAnimator animator = this.animator;
        // Cancelling first keeps the original animator from still updating while the restore
        // animation runs.
        if (animator.isRunning()) {
            animator.cancel();
        }
        ValueAnimator restoreAnimator = ValueAnimator.ofFloat(0.5F, 1.0F);
        restoreAnimator.setDuration(200L);
        restoreAnimator.addUpdateListener(new AlphaUpdateListener(fragment));
        restoreAnimator.start();
    }

    public DismissAnimationListener(DiscoverFragment fragment, ValueAnimator animator) {
        this.fragment = fragment;
        this.animator = animator;
    }
}
