/*
 * View action that expands or collapses the captured AppBarLayout according to the flag fixed at
 * construction, ignoring both the view and args it receives.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarExpandListener implements ViewAction {
    public final AppBarLayout layout;
    public final boolean expanded;

    public AppBarExpandListener(AppBarLayout.BaseBehavior behavior, AppBarLayout layout, boolean expanded) {
        this.layout = layout;
        this.expanded = expanded;
    }

    public boolean perform(View it, ViewAction.ViewActionArgs args) {
        this.layout.setExpanded(this.expanded);
        // Always true, reporting the action as handled.
        return true;
    }
}
