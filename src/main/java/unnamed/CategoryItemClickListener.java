/*
 * Handles a tap on a category in LyricsActivity. For positions 2 and above, it refreshes the
 * categories and shows a dialog offering modify and delete; taps on lower positions do nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.sentence.databinding.AppwidgetSentenceLyricsDialogCategoryFuncBinding;

import java.util.Objects;

public final class CategoryItemClickListener implements OnItemClickCallback {

    public final LyricsActivity activity;

    public CategoryItemClickListener(LyricsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, Object obj, int i) {
        final AlertDialog dialog;
        LyricsActivity activity = this.activity;
        final SentenceCategoryDto item = (SentenceCategoryDto) obj;
        Objects.requireNonNull(activity);
        if (i >= 2) {
            activity.refreshCategories();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            dialog = builder.create();
            // The window background is cleared so that only the inflated layout's own background
            // shows.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            AppwidgetSentenceLyricsDialogCategoryFuncBinding inflate = AppwidgetSentenceLyricsDialogCategoryFuncBinding.inflate(LayoutInflater.from(activity));
            inflate.modify.setOnClickListener(new EditCategoryClickListener(activity, dialog, item));
            // Only the delete handler receives the position i; both handlers receive the same
            // dialog instance and the tapped category.
            inflate.delete.setOnClickListener(new CategorySelectListener(activity, dialog, item, i));
            dialog.setView(inflate.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            // The dialog can be closed with back or by tapping outside it.
            dialog.show();
        }
    }
}
