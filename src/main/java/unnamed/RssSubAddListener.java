/*
 * Button handler of the feed list dialog that opens a second, input dialog on top of it while the
 * list dialog stays open underneath. Confirming goes to AddUrlDialogListener with the feature;
 * cancel closes only the input dialog.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * Asks for a feed address and adds it to the list being edited (saved with the list).
 */
public final class RssSubAddListener implements CommAlertDialog.ButtonClickListener {
    public final RssSettingsFeature feature;

    public RssSubAddListener(RssSettingsFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onClick(CommAlertDialog listDialog, View v) {
        CommAlertDialog input = new CommAlertDialog(feature.getContext(), true);
        input.setTitle(R.string.add);
        // The hint only shows the expected scheme; it is not put into the text.
        input.setHint("https://");
        input.setInputVisible(true);
        // Dismisses only the input dialog it is given, never listDialog.
        input.setFirstButton(R.string.cancel, new CommAlertDialog.ButtonClickListener() {
            @Override
            public void onClick(CommAlertDialog dialog, View view) {
                dialog.dialog.dismiss();
            }
        });
        input.setSecondButton(R.string.add, new AddUrlDialogListener(feature));
        input.dialog.show();
    }
}
