/*
 * Opens the home page's dialog of type 2 by casting the adapter's callback to HomeFragment; a
 * callback of any other type throws ClassCastException on click.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;

/**
 * Home quick entry "study": shows the home page's dialog of type 2.
 */
public final class StudyClickListener implements View.OnClickListener {
    public final HomeAdapter holder;

    public StudyClickListener(HomeAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ((HomeFragment) holder.callback).showDialog(2);
    }
}
