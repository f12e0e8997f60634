/*
 * Reacts to each new sentence category by showing its title in the lyrics activity's toolbar and
 * refreshing the adapter.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.widget.sentence.activity.LyricsActivity;

public final class LyricsTitleObserver implements Observer<SentenceCategoryDto> {
    public final LyricsActivity activity;

    public LyricsTitleObserver(LyricsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(SentenceCategoryDto sentenceCategoryDto) {
        LyricsActivity lyricsActivity = this.activity;
        SentenceCategoryDto sentenceCategoryDto2 = sentenceCategoryDto;
        lyricsActivity.binding.app.toolbar.setTitle(sentenceCategoryDto2.title);
        // A full refresh: the adapter is told that any row may have changed.
        lyricsActivity.adapter.notifyDataSetChanged();
    }
}
