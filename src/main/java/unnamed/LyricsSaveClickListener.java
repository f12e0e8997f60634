/*
 * Save button handler for the dialog in LyricsActivity that takes a new lyrics category name.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.dalsatec.core.BaseApplication;

public final class LyricsSaveClickListener implements CommAlertDialog.ButtonClickListener {
    public final LyricsActivity activity;

    @Override
    public final void onClick(CommAlertDialog dialog, View v) {
        String text = dialog.binding.txtEt.getText().toString();
        // TextUtils.isEmpty treats null and zero length as empty; in that case only a toast is
        // shown and the dialog stays open. Text made only of spaces is not empty and is saved.
        if (TextUtils.isEmpty(text)) {
            activity.showToast(R.string.please_input_context);
        } else {
            SentenceCategoryViewModel viewModel = activity.getViewModel(SentenceCategoryViewModel.class);
            // The save and the refresh below run in turn on the one background thread, so the
            // refresh finds the new category.
            BaseApplication.postToBackground(new AddCategoryTask(viewModel, text), 0L);
            viewModel.loadCategories();
            // The dialog is dismissed only after the save is posted and the reload is requested.
            dialog.dialog.dismiss();
        }
    }


    public LyricsSaveClickListener  ( LyricsActivity lyricsActivity ){activity = lyricsActivity;}

}
