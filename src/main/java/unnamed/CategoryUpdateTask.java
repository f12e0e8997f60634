/*
 * Built with the view model and the picked category, and meant for a background thread. Its result
 * reaches the screen only through the view model's categoryItems LiveData.
 */
package unnamed;

import com.jalnezo.comm.widget.global.db.AppDatabase;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the sentences of one category ("-1" all, "-2" uncategorized, null none) on a background
 * thread and publishes them, unchecked, as the view model's list items.
 */
public final class CategoryUpdateTask implements Runnable {
    public final SentenceCategoryViewModel viewModel;
    public final SentenceCategoryDto category;

    public CategoryUpdateTask(SentenceCategoryViewModel viewModel, SentenceCategoryDto category) {
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public void run() {
        List<ItemInfo> sentences;
        // With no category the list is empty, so the view clears instead of keeping the old items.
        if (category == null) {
            sentences = new ArrayList<>();
        } else if ("-1".equals(category.id)) {
            sentences = AppDatabase.getInstance().getSentenceCategoryDao().findAll();
        } else if ("-2".equals(category.id)) {
            sentences = AppDatabase.getInstance().getSentenceCategoryDao().findPending();
        } else {
            sentences = AppDatabase.getInstance().getSentenceCategoryDao().findByGroup(category.id);
        }
        // Each sentence is wrapped so the list holds CategoryWrapper items; target is the only
        // wrapper field set.
        List<SentenceCategoryViewModel.CategoryWrapper> items = new ArrayList<>();
        for (ItemInfo sentence : sentences) {
            SentenceCategoryViewModel.CategoryWrapper wrapper = new SentenceCategoryViewModel.CategoryWrapper();
            wrapper.target = sentence;
            items.add(wrapper);
        }
        // postValue is used because this runs off the main thread. LiveData hands the list over on
        // the main thread, and if several posts arrive before delivery, only the last is seen.
        viewModel.categoryItems.postValue(items);
    }
}
