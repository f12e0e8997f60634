/*
 * Handles the buttons of a text-entry dialog opened from a paste fragment. Confirm appends the
 * typed text as a new clipboard entry to the list kept in the fragment's widget preferences.
 * Cancel closes the dialog, and any dismissal finishes the hosting activity's task.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.Gson;
import com.jalnezo.widget.clipboard.ListClipboardWidget;
import com.jalnezo.widget.clipboard.data.ClipboardItem;
import com.dalsatec.core.utils.ToastUtils;

import java.util.List;

public class ClipboardEditListener implements EditTextDialogBuilder.EditTextDialogListener {
    public final PasteItemFragment fragment;

    public ClipboardEditListener(PasteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every dismissal ends the activity and removes its task from recents, including the
        // dismissal after a successful save.
        fragment.getActivity().finishAndRemoveTask();
    }

    @Override
    public void onCancel(AlertDialog dialog, EditText etContent) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(AlertDialog dialog, EditText etContent) {
        String content = etContent.getText().toString();
        // Empty text leaves the dialog open and only shows a toast.
        if (!TextUtils.isEmpty(content)) {
            ClipboardItem clipboardItem = new ClipboardItem();
            clipboardItem.setContent(content);
            clipboardItem.setId(IdGenerator.generateId());
            clipboardItem.setCreateTime(System.currentTimeMillis());
            WidgetPreferences prefs = fragment.widgetState;
            // The whole stored list is loaded, the entry is appended, and the full list is written
            // back as JSON under the same key. The entry gets a generated id and the current epoch
            // milliseconds.
            List<ClipboardItem> list = ListClipboardWidget.store.load(prefs);
            list.add(clipboardItem);
            prefs.put("clipboard__list", new Gson().toJson(list));
            // Refresh after the write so the widget shows the new entry.
            fragment.removeWidget();
            ToastUtils.show("保存成功!", 0);
            dialog.dismiss();
        } else {
            ToastUtils.show("请填写输入内容", 0);
        }
    }

    @Override
    public void onNeutral(AlertDialog dialog, EditText etContent) {

    }
}
