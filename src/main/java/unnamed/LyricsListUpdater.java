/*
 * Observer that pushes a new lyrics list into the activity's adapter and shows the empty
 * placeholder when the list has no items.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.jalnezo.widget.sentence.activity.LyricsActivity;

import java.util.List;

public final class LyricsListUpdater implements Observer {

    public final LyricsActivity activity;

    public LyricsListUpdater(LyricsActivity lyricsActivity) {
        this.activity = lyricsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LyricsActivity lyricsActivity = this.activity;
        List list = (List) obj;
        BaseBindingAdapter baseBindingAdapter = lyricsActivity.adapter;
        // The old items are replaced in place, not merged, and the whole list is redrawn.
        baseBindingAdapter.items.clear();
        baseBindingAdapter.items.addAll(list);
        baseBindingAdapter.notifyDataSetChanged();
        lyricsActivity.binding.app.wrapEmpty.setVisibility((list == null || list.size() == 0) ? View.VISIBLE : View.GONE);
    }
}
