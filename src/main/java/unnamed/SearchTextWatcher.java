/*
 * Runs a new placed-widget search after every edit of the search field and shows the clear button
 * only while the field holds text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.added_search.AddedSearchActivity;

/**
 * Searches the placed widgets as the user types; the clear button shows while there is text.
 */
public final class SearchTextWatcher implements TextWatcher {

    public final AddedSearchActivity activity;

    public SearchTextWatcher(AddedSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit, including clearing the field, sends the whole current text to the view
        // model's search. An empty keyword is passed on, not skipped, and the clear button hides
        // at the same time.
        String keyword = s.toString();
        activity.binding.inputClear.setVisibility(keyword.isEmpty() ? View.GONE : View.VISIBLE);
        activity.viewModel.search(keyword);
    }
}
