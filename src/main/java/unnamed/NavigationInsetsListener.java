/*
 * On each global layout pass, checks whether the navigation view starts at the top of the screen
 * and fills the content area, then turns its top and bottom inset foregrounds on or off to match.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

public class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationInsetsListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    public void onGlobalLayout() {
        this.navigationView.getLocationOnScreen(this.navigationView.ϧ);
        // getLocationOnScreen writes x then y into the array, so index 1 is the view's top edge in
        // screen pixels.
        boolean atTop = this.navigationView.ϧ[1] == 0;
        NavigationMenuHelper scrimHelper = this.navigationView.Ϥ;
        // The helper refreshes only when the flag changes, which avoids repeating that work on
        // every layout pass.
        if (scrimHelper.behindStatusBar != atTop) {
            scrimHelper.behindStatusBar = atTop;
            scrimHelper.refreshTopInset();
        }
        this.navigationView.setDrawTopInsetForeground(atTop);
        Context ctx = this.navigationView.getContext();

        // Unwrap the context until the hosting Activity is found.
        Activity activity;
        // The loop ends with null when it reaches a context that is not a ContextWrapper before
        // finding an Activity.
        while(true) {
            if (ctx instanceof ContextWrapper) {
                if (!(ctx instanceof Activity)) {
                    ctx = ((ContextWrapper)ctx).getBaseContext();
                    continue;
                }

                activity = (Activity)ctx;
                break;
            }

            activity = null;
            break;
        }

        // Without an activity the bottom foreground keeps its previous setting.
        if (activity != null) {
            boolean atBottom = activity.findViewById(android.R.id.content).getHeight() == this.navigationView.getHeight();
            boolean transparentNavBar = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            // The bottom foreground is drawn only when the view is as tall as the content view and
            // the navigation bar colour has nonzero alpha.
            this.navigationView.setDrawBottomInsetForeground(atBottom && transparentNavBar);
        }

    }
}
