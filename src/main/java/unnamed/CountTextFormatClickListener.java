/*
 * Builds an EditTextDialogBuilder titled for the display rule and creates a
 * TextFormatDialogListener bound to the host view. It puts the current format into the edit field,
 * then adds confirm, insert-%d and reset buttons.
 */
package unnamed;

import android.view.View;

/**
 * Opens the count tool's format dialog ("%d" placeholder); TextFormatDialogListener checks and
 * saves the expression.
 */
public final class CountTextFormatClickListener implements View.OnClickListener {
    public final TextFormatFeatureView host;

    public CountTextFormatClickListener(TextFormatFeatureView host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        EditTextDialogBuilder builder = new EditTextDialogBuilder(host.getContext());
        builder.setTitle("设置显示规则");
        TextFormatDialogListener listener = new TextFormatDialogListener(host);
        builder.listener = listener;
        // The current format is loaded before the buttons are added, so the dialog opens already
        // showing it.
        listener.loadCurrentFormat(builder.editText);
        // None of the buttons gets a handler of its own; builder.listener, set above, is the only
        // listener this method gives the builder.
        builder.setPositiveButton("确定", null);
        builder.setNeutralButton("插入%d", null);
        builder.setNegativeButton("重置", null);
        builder.show2();
    }
}
