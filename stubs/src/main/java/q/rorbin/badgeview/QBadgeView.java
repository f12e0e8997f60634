package q.rorbin.badgeview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for qstumn/BadgeView's QBadgeView (q.rorbin.badgeview, not served here): a badge view
 * bound to a target view. Binding wraps the target in a frame that also holds the badge;
 * {@link #screenFromWindow} moves the badge to the activity's root (true) or back to the target.
 */
public class QBadgeView extends View {
    protected View mTargetView;
    protected ViewGroup mActivityRoot;

    public QBadgeView(Context context) {
        super(context);
    }

    /**
     * Returns the view itself, typed as QBadgeView, where the library's bindTarget returns its
     * Badge interface.
     */
    public QBadgeView bindTarget(View targetView) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        mTargetView = targetView;
        // A null target only unbinds here, where the library's QBadgeView throws
        // IllegalStateException for it.
        if (targetView == null) {
            return this;
        }
        if (targetView.getContext() instanceof Activity) {
            mActivityRoot = (ViewGroup) ((Activity) targetView.getContext()).getWindow().getDecorView();
        }
        ViewGroup parent = (ViewGroup) targetView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            parent.removeView(targetView);
            FrameLayout container = new FrameLayout(getContext());
            container.addView(targetView);
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, params);
        }
        return this;
    }

    /** Shows the badge on the activity's window (while dragged) or back on its target. */
    protected void screenFromWindow(boolean screen) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (screen && mActivityRoot != null) {
            mActivityRoot.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            bindTarget(mTargetView);
        }
    }
}
