/*
 * Switches the main screen to tab 1, the Discover tab, when the home list's "show more" row is
 * tapped.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;

/**
 * Home "show more" row: switches the main screen to the Discover tab (the whole catalogue).
 */
public final class ShowMoreClickListener implements View.OnClickListener {
    public final HomeAdapter holder;

    public ShowMoreClickListener(HomeAdapter holder) {
        this.holder = holder;
    }

    /**
     * The casts require that the adapter's callback is a HomeFragment attached to MainActivity.
     * Any other host, or a detached fragment, fails at the cast or the null activity.
     */
    @Override
    public final void onClick(View v) {
        ((MainActivity) ((HomeFragment) holder.callback).getActivity()).selectTab(1);
    }
}
