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
        // The listener fills the field with the current text before the title and buttons are set;
        // null button listeners leave the result to builder.listener.
        EditTextDialogBuilder builder = new EditTextDialogBuilder(rightTextContentSetting.getContext());
        SetTextDialogContent content = new SetTextDialogContent(rightTextContentSetting);
        builder.listener = content;
        content.fillDefaultText(builder.editText);
        builder.setTitle("\u8bbe\u7f6e\u6587\u672c");
        builder.setPositiveButton("\u786e\u5b9a", null);
        builder.setNegativeButton("\u53d6\u6d88", null);
        builder.show2();
    }
}
