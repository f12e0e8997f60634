/*
 * On each tap, empties the activity's search input through its binding; text-change listeners on
 * the input fire just as they do when the user types.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.added_search.AddedSearchActivity;

/**
 * Clears the search input of the placed-widget search.
 */
public final class InputClearListener implements View.OnClickListener {

    public final AddedSearchActivity activity;

    public InputClearListener(AddedSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.input.setText("");
    }
}
