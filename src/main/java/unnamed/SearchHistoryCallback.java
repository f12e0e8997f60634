/*
 * Observer that pushes a search history array into the activity's word pool, shows or hides the
 * history box, and routes word taps to searchWord.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;

public final class SearchHistoryCallback implements Observer {
    public final SearchActivity activity;

    public SearchHistoryCallback(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // unnamed.ValueObserver
    public final void onChanged(Object obj) {
        SearchActivity searchActivity = this.activity;
        // The value must be a String[] or null; other types throw ClassCastException here.
        String[] strArr = (String[]) obj;
        searchActivity.binding.historyPool.setWords(strArr);
        // Null or empty history hides the box; any word shows it.
        if (strArr == null || strArr.length == 0) {
            searchActivity.binding.historyBox.setVisibility(View.GONE);
        } else {
            searchActivity.binding.historyBox.setVisibility(View.VISIBLE);
        }
        // Each change reinstalls the listener pointing at this activity's searchWord.
        searchActivity.binding.historyPool.setOnWordClickListener(searchActivity::searchWord);
    }
}
