/*
 * Handles a pick in a category list shown inside a dialog: it closes the dialog, then stores the
 * picked category's id under the "category" key of the feature's saved options.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class CategoryPickListener implements ItemClickListener2 {
    public final SentenceCategoryFeature feature;
    public final CommAlertDialog dialog;

    public CategoryPickListener(SentenceCategoryFeature sentenceCategoryFeature, CommAlertDialog commAlertDialog) {
        feature = sentenceCategoryFeature;
        this.dialog = commAlertDialog;
    }

    @Override
    public final void onItemClick(View view, Object obj, int i) {
        SentenceCategoryFeature sentenceCategoryFeature = this.feature;
        CommAlertDialog commAlertDialog = this.dialog;
        // The clicked item must be a SentenceCategoryDto; any other type makes this cast throw
        // ClassCastException before the dialog is dismissed.
        SentenceCategoryDto sentenceCategoryDto = (SentenceCategoryDto) obj;
        Objects.requireNonNull(sentenceCategoryFeature);
        commAlertDialog.dialog.dismiss();
        sentenceCategoryFeature.saveValue("category", sentenceCategoryDto.id);
    }
}
