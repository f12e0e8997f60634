/*
 * Click handler that casts the adapter's callback to HomeFragment and asks it for dialog type 1.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;

/**
 * Home quick entry "feedback": shows the home page's dialog of type 1.
 */
public final class FeedbackEntryClickListener implements View.OnClickListener {
    public final HomeAdapter holder;

    public FeedbackEntryClickListener(HomeAdapter holder) {
        this.holder = holder;
    }

    /**
     * The cast throws ClassCastException if the adapter's callback is any class other than
     * HomeFragment.
     */
    @Override
    public final void onClick(View v) {
        ((HomeFragment) holder.callback).showDialog(1);
    }
}
