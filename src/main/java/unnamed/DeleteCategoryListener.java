/*
 * Confirms deletion of a sentence category: it closes the dialog, removes the category and,
 * depending on the checkbox, its sentences, then reloads the category list and fixes the
 * selection. The view model is reloaded only after the database changes, so it reads the new
 * state. The selection falls back to the all entry when the removed category was the selected one.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.db.AppDatabase;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.sentence.databinding.AppwidgetSentenceLyricsDialogDelCategoryBinding;

public final class DeleteCategoryListener implements CommAlertDialog.ButtonClickListener {
    public final LyricsActivity activity;
    public final SentenceCategoryDto category;
    public final AppwidgetSentenceLyricsDialogDelCategoryBinding binding;
    
    public DeleteCategoryListener(LyricsActivity activity, SentenceCategoryDto category, AppwidgetSentenceLyricsDialogDelCategoryBinding binding) {
        this.activity = activity;
        this.category = category;
        this.binding = binding;
    }
    
    @Override
    public final void onClick(CommAlertDialog dialog, View v) {
        LyricsActivity activity = this.activity;
        SentenceCategoryDto category = this.category;
        AppwidgetSentenceLyricsDialogDelCategoryBinding binding = this.binding;
        // Dismissing first closes the dialog whatever the database calls do afterwards.
        dialog.dialog.dismiss();
        SentenceCategoryViewModel categoryViewModel = activity.categoryViewModel;
        // The checkbox state is read from the dialog binding at click time, not when the listener
        // was built.
        boolean clearData = binding.checkbox.isChecked();
        // getSentenceDao() serves the category table and getSentenceCategoryDao() the sentences:
        // the category row is deleted; its sentences are deleted too when the box is checked, else
        // they move to no category (Uncategorized).
        AppDatabase.getInstance().getSentenceDao().deleteById(category.id);
        if (clearData) {
            AppDatabase.getInstance().getSentenceCategoryDao().deleteById(category.id);
        } else {
            AppDatabase.getInstance().getSentenceCategoryDao().updateTitle(category.id, null);
        }
        // 重新加载分组
        categoryViewModel.loadCategories();
        SentenceCategoryDto selectedCategory = categoryViewModel.selectedCategory.getValue();
        // Ids are compared with equals, so equal values held in distinct objects still match. A
        // null selection takes the same refresh path as a selection of another category.
        if (selectedCategory != null) {
            // 删除的是当前选中项
            if (selectedCategory.id.equals(category.id)) {
                // 标识为全部项
                categoryViewModel.addAllCategory();
            } else {
                // 刷新选中项
                categoryViewModel.refreshSelected();
            }
        } else {
            // 刷新选中项
            categoryViewModel.refreshSelected();
        }
    }
}
