/*
 * Keeps a badge attached while it moves in or out of its window position. It first detaches from
 * any current parent, then either covers the whole of mActivityRoot when stretched or goes back
 * under its target view.
 */
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import q.rorbin.badgeview.QBadgeView;

public class TabBadgeView extends QBadgeView {

    public TabBadgeView(Context context) {
        super(context);
    }

    @Override
    protected void screenFromWindow(boolean stretch) {
        // Removing the view from its old parent comes first because a view may have only one
        // parent; adding a view that still has a parent throws IllegalStateException.
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (stretch) {
            // In stretched mode the badge fills mActivityRoot with MATCH_PARENT in both
            // directions, so it can draw outside the bounds of its target.
            mActivityRoot.addView(TabBadgeView.this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            // A TabView host takes the badge as a full-size overlay child; any other target goes
            // through bindTarget instead.
            if (mTargetView instanceof TabView) {
                ((TabView) mTargetView).addView(TabBadgeView.this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                bindTarget(mTargetView);
            }
        }
    }
}
