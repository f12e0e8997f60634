/*
 * Handles a click on a category's edit option. It closes the menu dialog, then opens an input
 * dialog prefilled with the category's current title. The modify button passes the activity, the
 * new dialog and the category to RenameCategoryConfirmListener, and the cancel button uses
 * LyricsDismissAction.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.sentence.activity.LyricsActivity;

// Rename sentence category.
public final class EditCategoryClickListener implements View.OnClickListener {
    public final LyricsActivity activity;
    public final AlertDialog dialog;
    public final SentenceCategoryDto dto;

    @Override
    public final void onClick(View view) {
        LyricsActivity lyricsActivity = activity;
        AlertDialog alertDialog = dialog;
        SentenceCategoryDto categoryDto = dto;
        // The menu dialog is closed first, so only the input dialog stays open.
        alertDialog.dismiss();
        CommAlertDialog commAlertDialog = new CommAlertDialog(lyricsActivity, true);
        commAlertDialog.setTitle2(R.string.edit_category);
        commAlertDialog.setInputVisible(true);
        // The field starts with the existing title, so the user edits the name instead of retyping
        // it.
        commAlertDialog.binding.txtEt.setText(categoryDto.title);
        commAlertDialog.setFirstButton(R.string.cancel, LyricsDismissAction.INSTANCE);
        commAlertDialog.setSecondButton(R.string.modify, new RenameCategoryConfirmListener(lyricsActivity, commAlertDialog, categoryDto));
        commAlertDialog.dialog.show();
        // The keyboard is requested only after the dialog is shown, so it opens for a field that
        // is already on screen.
        StringUtils.showKeyboard(commAlertDialog.binding.txtEt);
    }

    public EditCategoryClickListener(LyricsActivity lyricsActivity, AlertDialog alertDialog, SentenceCategoryDto categoryDto) {
        activity = lyricsActivity;
        dialog = alertDialog;
        dto = categoryDto;
    }
}
