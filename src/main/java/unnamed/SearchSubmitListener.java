/*
 * Starts a search when the keyboard's search action fires. Empty text gets a prompt toast.
 * Otherwise the view model searches and the keyboard is hidden.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;

public final class SearchSubmitListener implements TextView.OnEditorActionListener {

    public final SearchActivity activity;

    public SearchSubmitListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other action ids do nothing here, yet the listener still returns true below, so every
        // editor action is consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String text = v.getText().toString();
            // TextUtils.isEmpty is false for whitespace-only text, so that is searched as given.
            if (TextUtils.isEmpty(text)) {
                activity.showToast(R.string.please_input_context);
            } else {
                activity.viewModel.search(text);
                // The keyboard is hidden only after a search has started.
                KeyboardUtils.hideInput(activity.getCurrentFocus(), activity.binding.input);
            }
        }
        return true;
    }
}
