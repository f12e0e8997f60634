/*
 * View model that exposes sentence categories as LiveData: the category list, the selected
 * category, and wrapped rows that carry a checked flag. Loading and updating are posted as
 * background tasks with no delay, so no result is ready when these methods return.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.BaseApplication;

import java.util.List;

public class SentenceCategoryViewModel extends BaseViewModel {
    public MutableLiveData<List<SentenceCategoryDto>> categories = new MutableLiveData<>();
    public MutableLiveData<SentenceCategoryDto> selectedCategory = new MutableLiveData<>();
    public MutableLiveData<List<CategoryWrapper>> categoryItems = new MutableLiveData<>();

    public void loadCategories() {
        BaseApplication.postToBackground(new CategoryLoadTask(this), 0L);
    }

    public void refreshSelected() {
        // Re-runs the update for the current selection. If nothing is selected, null is passed to
        // the update task.
        updateCategory(selectedCategory.getValue());
    }

    public final void updateCategory(SentenceCategoryDto value) {
        BaseApplication.postToBackground(new CategoryUpdateTask(this, value), 0L);
    }

    public void addAllCategory() {
        SentenceCategoryDto allCategory = new SentenceCategoryDto();
        // The "all" entry uses id "-1", and its title is the localized R.string.all.
        allCategory.id = "-1";
        allCategory.title = UsageStatsUtils.getAppContext().getString(R.string.all);
        // setValue must run on the main thread. The selection is set before the background update
        // is queued.
        selectedCategory.setValue(allCategory);
        updateCategory(allCategory);
    }

    public static class CategoryWrapper {
        public boolean checked = false;
        public ItemInfo target;
    }
}
