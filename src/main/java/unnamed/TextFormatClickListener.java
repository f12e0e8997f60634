package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertController;

public final class TextFormatClickListener implements View.OnClickListener {
    public final TextFormatFeature host;

    public TextFormatClickListener(TextFormatFeature host2) {
        this.host = host2;
    }

    @Override
    public final void onClick(View v) {
        TextFormatFeature textFormatFeature = host;
        EditTextDialogBuilder builder = new EditTextDialogBuilder(textFormatFeature.getContext());
        AlertController.AlertParams params = builder.params;
        params.mTitle = "设置显示规则";
        // The message shows a sample expression with %s and the text it produces.
        params.mMessage = "表达式：已使用：%s\n效  果：已使用：8分钟";
        TextFormatDialogCallback callback = new TextFormatDialogCallback(textFormatFeature);
        builder.listener = callback;
        // The edit field is filled with the saved format before the dialog opens.
        callback.loadSavedFormat(builder.editText);
        AlertController.AlertParams buttonParams = builder.params;
        buttonParams.mPositiveButtonText = "确定";
        // All three button listeners stay null; the only handler given is the callback assigned to
        // builder.listener.
        buttonParams.mPositiveButtonListener = null;
        buttonParams.mNeutralButtonText = "插入%s";
        buttonParams.mNeutralButtonListener = null;
        buttonParams.mNegativeButtonText = "重置";
        buttonParams.mNegativeButtonListener = null;
        builder.showDialog();
    }
}
