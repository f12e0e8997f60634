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
        // Opens a non-cancelable-flag dialog with a text input; cancel and confirm are handled by
        // separate listeners bound to the same feature.
        NickPickerFeature nickPickerFeature = feature;
        CommAlertDialog dialog = new CommAlertDialog(nickPickerFeature.getContext(), false);
        dialog.setTitleText("\u67e5\u627e\u597d\u53cb");
        dialog.setInputVisible(true);
        dialog.binding.txtEt.setHint("\u8f93\u5165\u6635\u79f0");
        dialog.setNegativeButton("\u53d6\u6d88", new FriendSearchCancelListener(nickPickerFeature));
        dialog.setPositiveButton("\u67e5\u627e", new FriendSearchConfirmListener(nickPickerFeature));
        dialog.dialog.show();
    }
}
