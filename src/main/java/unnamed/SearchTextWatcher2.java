/*
 * Shows the search activity's clear button only while the search input holds text. The before and
 * during change callbacks just forward to TextChangeHooks; afterTextChanged does the work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;

public class SearchTextWatcher2 implements TextChangeWatcher {
    public final SearchActivity activity;

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        TextChangeHooks.onBeforeChange((TextChangeWatcher)this, charSequence, start, count, after);
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        TextChangeHooks.onAfterChange((TextChangeWatcher)this, charSequence, start, before, count);
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // GONE rather than hidden, so an empty input leaves no space for the button.
        this.activity.binding.inputClear.setVisibility(!TextUtils.isEmpty((CharSequence)editable.toString()) ? View.VISIBLE : View.GONE);
    }

    public SearchTextWatcher2(final SearchActivity activity) {
        this.activity = activity;
    }
}
