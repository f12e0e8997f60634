/*
 * Opens a text-editing dialog for the view. LeftTextDialogListener prefills the field and receives
 * the result.
 */
package unnamed;

import android.view.View;


public final class ShowResetDialogListener implements View.OnClickListener {
    public final LeftTextContentView host;

    public ShowResetDialogListener(LeftTextContentView leftTextContentView) {
        this.host = leftTextContentView;
    }

    @Override
    public final void onClick(View view) {
        LeftTextContentView leftTextContentView = this.host;
        EditTextDialogBuilder builder = new EditTextDialogBuilder(leftTextContentView.getContext());
        LeftTextDialogListener listener = new LeftTextDialogListener(leftTextContentView);
        // The listener is set and fills the edit field before show2, so the dialog opens with the
        // text already in place.
        builder.listener = listener;
        listener.fillDefaultText(builder.editText);
        // The title and button labels are literal Chinese strings, not resources, and the buttons
        // get no click handlers here.
        builder.setTitle("设置文本");
        builder.setPositiveButton("确定", null);
        builder.setNegativeButton("取消", null);
        builder.show2();
    }
}
