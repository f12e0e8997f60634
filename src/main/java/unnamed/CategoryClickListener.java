/*
 * Reacts to a tap on a sentence category by closing the drawer, storing the category as the view
 * model's selection and asking the view model to update for it.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.widget.sentence.activity.LyricsActivity;

public final class CategoryClickListener implements ItemClickListener2 {
    public final LyricsActivity activity;
    @Override
    public final void onItemClick(View view, Object obj, int i) {
        LyricsActivity lyricsActivity = this.activity;
        // obj is the tapped list item and must be a SentenceCategoryDto; any other type throws
        // ClassCastException.
        SentenceCategoryDto sentenceCategoryDto = (SentenceCategoryDto) obj;
        lyricsActivity.closeDrawerIfOpen();
        SentenceCategoryViewModel sentenceCategoryViewModel =
                lyricsActivity.getViewModel(SentenceCategoryViewModel.class);
        // The selection is stored before updateCategory runs, so anything reading selectedCategory
        // during that update already sees the tapped item.
        sentenceCategoryViewModel.selectedCategory.setValue(sentenceCategoryDto);
        sentenceCategoryViewModel.updateCategory(sentenceCategoryDto);
        lyricsActivity.binding.drawerLayout.setOpened(Boolean.FALSE);
    }

    public CategoryClickListener(LyricsActivity lyricsActivity) {
        this.activity = lyricsActivity;
    }
}
