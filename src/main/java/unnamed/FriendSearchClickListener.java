/*
 * Handles a click by opening a dialog with a text input for finding a friend by nickname. The
 * entered text is handled by NicknameConfirmListener, which holds the same feature.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class FriendSearchClickListener implements View.OnClickListener {
    public final NickPickerFeature feature;

    public FriendSearchClickListener(NickPickerFeature nickPickerFeature) {
        this.feature = nickPickerFeature;
    }

    @Override
    public final void onClick(View view) {
        // Opens a non-cancelable-flag dialog with a text input; cancel only closes it and confirm
        // searches for the nickname (NicknameConfirmListener).
        NickPickerFeature nickPickerFeature = feature;
        // The feature's context backs the dialog, so the click handler needs the feature and not
        // just the view.
        CommAlertDialog dialog = new CommAlertDialog(nickPickerFeature.getContext(), false);
        dialog.setTitle("\u67e5\u627e\u597d\u53cb");
        dialog.setInputVisible(true);
        dialog.binding.txtEt.setHint("\u8f93\u5165\u6635\u79f0");
        // The cancel button uses the shared DialogDismissClickListener.instance, so it keeps no
        // reference to this feature.
        dialog.setFirstButton("\u53d6\u6d88", DialogDismissClickListener.instance);
        dialog.setSecondButton("\u67e5\u627e", new NicknameConfirmListener(nickPickerFeature));
        // The dialog is shown through its inner dialog field only after the title, input and both
        // buttons are set.
        dialog.dialog.show();
    }
}
