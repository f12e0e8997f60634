/*
 * Click handler for one category row in a dialog: it closes the dialog and passes the row's
 * category to LyricsActivity.selectCategory.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.widget.sentence.activity.LyricsActivity;

public final class CategorySelectListener implements View.OnClickListener {
    public final LyricsActivity activity;
    public final AlertDialog dialog;
    public final SentenceCategoryDto category;
    public final int position;

    public CategorySelectListener(LyricsActivity activity, AlertDialog dialog, SentenceCategoryDto category, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.category = category;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        LyricsActivity activity = this.activity;
        AlertDialog dialog = this.dialog;
        SentenceCategoryDto category = this.category;
        // The dialog is dismissed first, so selectCategory runs with the dialog already gone.
        dialog.dismiss();
        activity.selectCategory(category);
    }
}
