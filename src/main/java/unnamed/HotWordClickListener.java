/*
 * Handles a tap on a hot search word: it logs the word, puts it into the search input, hides the
 * keyboard and runs the search through the activity's view model.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;

import java.util.Objects;

public final class HotWordClickListener implements WordPoolLayout.OnWordClickListener {
    public final SearchActivity activity;

    @Override
    public final void onWordClick(String s) {
        SearchActivity searchActivity = activity;

        String str = s;
        Objects.requireNonNull(searchActivity);
        LogUtils.info("select hot search word=" + str);
        // The word is put into the input before searching, so the field shows the term being
        // searched.
        searchActivity.binding.input.setText(str);
        KeyboardUtils.hideInput(searchActivity.getCurrentFocus(),
                searchActivity.binding.input);
        searchActivity.viewModel.search(str);
    }

    public HotWordClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
