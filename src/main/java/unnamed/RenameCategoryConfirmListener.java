/*
 * Confirm handler for renaming a sentence category. It reads and trims the dialog's text, and if
 * that is empty it shows a toast and leaves the dialog open. Otherwise it dismisses the dialog and
 * sets the new title on the DTO. It then loads the entity with the DTO's id, copies in the title
 * and the current time, writes it back with insert, and asks the category view model to reload.
 */
package unnamed;

import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryEntity;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.db.AppDatabase;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.sentence.activity.LyricsActivity;

public final class RenameCategoryConfirmListener implements CommAlertDialog.ButtonClickListener {

    public final LyricsActivity activity;

    public final CommAlertDialog dialog;

    public final SentenceCategoryDto dto;

    public RenameCategoryConfirmListener(LyricsActivity activity, CommAlertDialog dialog, SentenceCategoryDto dto) {
        this.activity = activity;
        this.dialog = dialog;
        this.dto = dto;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View btn) {
        final LyricsActivity c = activity;
        final CommAlertDialog ad = this.dialog;
        final SentenceCategoryDto dto = this.dto;
        // The text is read from the captured dialog, while the dialog dismissed below is the one
        // passed to onClick.
        String edit = ad.binding.txtEt.getText().toString().trim();
        // Whitespace-only input trims to empty and is rejected the same as no input.
        if (TextUtils.isEmpty(edit)) {
            c.showToast(R.string.please_input_context);
        } else {
            dialog.dialog.dismiss();
            // The DTO title changes even when no stored row is found below.
            dto.title = edit;//标题更新
            SentenceCategoryViewModel categoryViewModel = c.categoryViewModel;
            SentenceCategoryEntity sentence = AppDatabase.getInstance().getSentenceDao().getById(dto.id);
            // With no row for this id, nothing is written and no reload happens, so only the
            // in-memory DTO holds the new title.
            if (sentence != null) {
                sentence.title = dto.title;
                sentence.updateTime = System.currentTimeMillis();
                AppDatabase.getInstance().getSentenceDao().insert(sentence);
                categoryViewModel.loadCategories();
            }
        }
    }
}
