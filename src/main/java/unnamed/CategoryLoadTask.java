/*
 * Builds the list for SentenceCategoryViewModel from the sentence categories and their counts. Two
 * synthetic rows are put in front: "-1" for all categories and "-2" for uncategorized. Each takes
 * its title from a string resource and its count from the sentence-category DAO. The list is then
 * posted to the model's categories, and each entry is logged as JSON.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.db.AppDatabase;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.List;
import java.util.Objects;

public final class CategoryLoadTask implements Runnable {
    public final SentenceCategoryViewModel viewModel;

    public CategoryLoadTask(SentenceCategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        SentenceCategoryViewModel model = this.viewModel;
        Objects.requireNonNull(model);
        List<SentenceCategoryDto> categories = AppDatabase.getInstance().getSentenceDao().getAllWithCount();
        SentenceCategoryDto allCategory = new SentenceCategoryDto();
        // The string ids "-1" and "-2" are what identify these two synthetic rows in the list.
        allCategory.id = "-1";
        allCategory.title = UsageStatsUtils.getAppContext().getString(R.string.all_category);
        allCategory.cou = AppDatabase.getInstance().getSentenceCategoryDao().count();
        // Inserting at index 0 and then at 1 yields the order All, Uncategorized, then the stored
        // categories. This requires the DAO's list to accept insertions.
        categories.add(0, allCategory);
        SentenceCategoryDto uncategorized = new SentenceCategoryDto();
        uncategorized.id = "-2";
        uncategorized.title = UsageStatsUtils.getAppContext().getString(R.string.uncategorized);
        uncategorized.cou = AppDatabase.getInstance().getSentenceCategoryDao().countUncategorized();
        categories.add(1, uncategorized);
        // Runs on the background thread (loadCategories), so the list is posted to the main thread.
        model.categories.postValue(categories);
        for (SentenceCategoryDto dto : categories) {
            LogUtils.info(new Gson().toJson(dto));
        }
    }
}
