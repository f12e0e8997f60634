package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertController;

public final class SetTextClickListener implements View.OnClickListener {
    public final RightTextContentSetting setting;

    public SetTextClickListener(RightTextContentSetting rightTextContentSetting) {
        this.setting = rightTextContentSetting;
    }

    @Override
    public final void onClick(View view) {
        RightTextContentSetting rightTextContentSetting = setting;
        // The listener fills the field with the current text before the title and buttons are set;
        // null button listeners leave the result to builder.listener.
        EditTextDialogBuilder builder = new EditTextDialogBuilder(rightTextContentSetting.getContext());
        SetTextDialogContent content = new SetTextDialogContent(rightTextContentSetting);
        builder.listener = content;
        content.fillDefaultText(builder.editText);
        AlertController.AlertParams params = builder.params;
        params.mTitle = "\u8bbe\u7f6e\u6587\u672c";
        params.mPositiveButtonText = "\u786e\u5b9a";
        params.mPositiveButtonListener = null;
        params.mNegativeButtonText = "\u53d6\u6d88";
        params.mNegativeButtonListener = null;
        builder.showDialog();
    }
}
