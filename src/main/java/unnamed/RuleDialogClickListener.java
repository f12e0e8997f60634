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
        confirmListener.setEditText(builder.editText);
        builder.setPositiveButton("确定", null);
        // Ϗ, ϥ and ϣ are set to null, so these buttons have no listener of their own here; the
        // confirm button goes through RuleEditListener.
        params.Ϗ = null;
        params.Ϥ = "插入%d";
        params.ϥ = null;
        params.Ϣ = "重置";
        params.ϣ = null;
        builder.show2();
    }
}
