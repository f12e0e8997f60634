/*
 * Opens the placed-widget search screen from the "My widgets" fragment, waiting for a result under
 * request code 3.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.added_search.AddedSearchActivity;
import com.example.raccoon.dialogwidget.app.activity.main.added.MainAddedFragment;

/**
 * The "My widgets" search box: opens the search of the placed widgets; coming back reloads the
 * list (request 3).
 */
public final class SearchClickListener implements View.OnClickListener {

    public final MainAddedFragment fragment;

    public SearchClickListener(MainAddedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Calling startActivityForResult on the fragment, not its activity, sends the
        // request-code-3 result back to this fragment's onActivityResult.
        fragment.startActivityForResult(new Intent(fragment.getContext(), AddedSearchActivity.class), 3);
    }
}
