package unnamed;

import android.view.View;


public final class SetTextClickListener implements View.OnClickListener {
    public final RightTextContentSetting setting;

    public SetTextClickListener(RightTextContentSetting rightTextContentSetting) {
        this.setting = rightTextContentSetting;
    }

    @Override
    public final void onClick(View view) {
        RightTextContentSetting rightTextContentSetting = setting;
        // Content is attached to the dialog holder before the title and buttons are set; null
        // listeners make both buttons just close the dialog.
        CustomDialogBuilder builder = new CustomDialogBuilder(rightTextContentSetting.getContext());
        SetTextDialogContent content = new SetTextDialogContent(rightTextContentSetting);
        builder.content = content;
        content.attach(builder.dialogHolder);
        builder.setTitle("\u8bbe\u7f6e\u6587\u672c");
        builder.setPositiveButton("\u786e\u5b9a", null);
        builder.setNegativeButton("\u53d6\u6d88", null);
        builder.show();
    }
}
