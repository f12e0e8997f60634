/*
 * Turns a tap on the search screen's cancel control into the activity's own back handling, so any
 * override of onBackPressed in AddedSearchActivity also runs on cancel.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.added_search.AddedSearchActivity;

/**
 * "Cancel" of the placed-widget search: leaves it as back does.
 */
public final class SearchCancelClickListener implements View.OnClickListener {

    public final AddedSearchActivity activity;

    public SearchCancelClickListener(AddedSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
