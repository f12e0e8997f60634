/*
 * Opens a text-input dialog for the display rule of the owning date format feature. The dialog
 * shows an example in which %d is replaced by a number of days.
 */
package unnamed;

import android.view.View;


public final class RuleDialogClickListener implements View.OnClickListener {
    public final DateFormatFeature owner;
    
    public RuleDialogClickListener(DateFormatFeature owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(View v) {
        DateFormatFeature feature = this.owner;
        EditTextDialogBuilder builder = new EditTextDialogBuilder(feature.getContext());
        builder.setTitle("设置显示规则");
        builder.setMessage("表达式：还有%d天过生日\n效  果：还有8天过生日");
        RuleEditListener confirmListener = new RuleEditListener(feature);
        builder.listener = confirmListener;
        // The confirm listener gets the builder's own edit field, so it can read what the user
        // typed.
        confirmListener.setEditText(builder.editText);
        // The buttons have no listener of their own here; the confirm button goes through
        // RuleEditListener.
        builder.setPositiveButton("确定", null);
        builder.setNeutralButton("插入%d", null);
        builder.setNegativeButton("重置", null);
        builder.show2();
    }
}
