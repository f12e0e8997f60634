/*
 * Opens a text input dialog for the display rule, in which %s stands for the used time and is
 * shown with a worked example. TextFormatDialogCallback becomes the builder's listener and
 * prefills the field before the dialog is shown.
 */
package unnamed;

import android.view.View;


public final class TextFormatClickListener implements View.OnClickListener {
    public final TextFormatFeature host;

    public TextFormatClickListener(TextFormatFeature host2) {
        this.host = host2;
    }

    @Override
    public final void onClick(View v) {
        TextFormatFeature textFormatFeature = host;
        EditTextDialogBuilder builder = new EditTextDialogBuilder(textFormatFeature.getContext());
        builder.setTitle("设置显示规则");
        // The message shows a sample pattern containing %s next to its result for 8 minutes.
        builder.setMessage("表达式：已使用：%s\n效  果：已使用：8分钟");
        TextFormatDialogCallback callback = new TextFormatDialogCallback(textFormatFeature);
        builder.listener = callback;
        // Prefills the edit field with the currently saved rule, using the builder's editText.
        callback.loadSavedFormat(builder.editText);
        builder.setPositiveButton("确定", null);
        // The neutral button is labelled for inserting the %s placeholder, and the negative button
        // for resetting the rule.
        builder.setNeutralButton("插入%s", null);
        builder.setNegativeButton("重置", null);
        builder.show2();
    }
}
