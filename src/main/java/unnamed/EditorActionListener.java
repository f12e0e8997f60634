/*
 * Editor-action listener of the search field. It handles only the IME search action, passing the
 * current text to the activity's view model and then hiding the keyboard.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.app.activity.added_search.AddedSearchActivity;

/**
 * The keyboard's search key in the placed-widget search: searches and hides the keyboard.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final AddedSearchActivity activity;

    public EditorActionListener(AddedSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.viewModel.search(v.getText().toString());
            activity.hideKeyboard();
            // Returning true consumes the search action; any other action returns false, so the
            // editor's default handling still runs.
            return true;
        }
        return false;
    }
}
