/*
 * Holds an app bar behavior call ready to run later as a ViewAction: the constructor captures the
 * coordinator layout, app bar, child view and offset, and perform hands them to the behavior's Ԣ
 * method.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarScrollRunnable implements ViewAction {

    public final AppBarLayout.BaseBehavior behavior;

    public final CoordinatorLayout coordinatorLayout;

    public final AppBarLayout appBarLayout;

    public final View child;

    public final int offset;

    public AppBarScrollRunnable(AppBarLayout.BaseBehavior behavior, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View child, int offset) {
        this.behavior = behavior;
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.child = child;
        this.offset = offset;
    }

    @Override
    public boolean perform(View v, ViewAction.ViewActionArgs args) {
        // A new two-element zero array is made for every call, so nothing is carried between runs;
        // perform returns true whatever Ԣ does.
        behavior.Ԣ(coordinatorLayout, appBarLayout, child, offset, new int[]{0, 0});
        return true;
    }
}
