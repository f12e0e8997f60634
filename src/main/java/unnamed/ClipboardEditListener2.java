/*
 * Callbacks for a text-editing dialog over one clipboard item. fillText copies the item's content
 * into the field. Confirm saves non-empty edits to the widget store. The cancel button deletes the
 * item, and the neutral button copies the current text. Dismissal finishes the activity. Each
 * store change is followed by a fragment reload so the list shows it.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.jalnezo.widget.clipboard.ListClipboardWidget;
import com.jalnezo.widget.clipboard.data.ClipboardItem;
import com.dalsatec.core.utils.ToastUtils;

public class ClipboardEditListener2 implements EditTextDialogBuilder.EditTextDialogListener {
    public final ClipboardItem item;
    public final ClipboardDetailFragment fragment;

    public ClipboardEditListener2(ClipboardDetailFragment clipboardEditFragment, ClipboardItem item) {
        this.fragment = clipboardEditFragment;
        this.item = item;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Finishes the hosting activity and drops it from the recent tasks, so the editor closes
        // together with the dialog.
        fragment.getActivity().finishAndRemoveTask();
    }

    @Override
    public void onNeutral(AlertDialog dialog, EditText editText) {
        // Copies the text as currently edited, not the stored item content, and confirms with a
        // short toast.
        ColorUtils.copyToClipboard(fragment.getContext(), editText.getText().toString());
        ToastUtils.show("已复制", 0);
        dialog.dismiss();
    }

    @Override
    public void onCancel(AlertDialog dialog, EditText editText) {
        // The cancel button deletes the item: it is removed from the widget store by its id, not
        // merely left unedited.
        ListClipboardWidget.store.removeItem(fragment.widgetState, item.getId());
        fragment.reload();
        dialog.dismiss();
    }

    @Override
    public void onConfirm(AlertDialog dialog, EditText editText) {
        // Empty input keeps the dialog open with a prompt instead of saving. TextUtils.isEmpty
        // only rejects length zero, so whitespace-only text is saved.
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            item.setContent(editText.getText().toString());
            ListClipboardWidget.store.saveItem(fragment.widgetState, item);
            fragment.reload();
            dialog.dismiss();
        } else {
            ToastUtils.show("请填写输入内容", 0);
        }
    }

    public void fillText(EditText editText) {
        editText.setText(item.getContent());
    }

}
