/*
 * Callbacks for a dialog that adds a tracking entry. On confirm, a non-empty number is turned into
 * an ExpressItem with a generated id, the note and the number. The item is appended to the list
 * stored in the owner's widget preferences, the list is saved back and removeWidget is called.
 * Dismissing the dialog finishes the owner's activity and removes its task.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.jalnezo.widget.express.ListExpressWidget;
import com.jalnezo.widget.express.bean.ExpressItem;
import com.dalsatec.core.utils.ToastUtils;

import java.util.List;

public class ExpressAddDialogListener implements ExpressEditDialog.Callback {
    public final  AddExpressDialogFragment owner;

    public ExpressAddDialogListener(AddExpressDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.getActivity().finishAndRemoveTask();
    }

    @Override
    public void onPositive(AlertDialog alert, EditText editNote, EditText editNum) {
        String note = editNote.getText().toString();
        String num = editNum.getText().toString();
        // Only the number is required, and an empty note is accepted. With no number a toast is
        // shown and the dialog stays open.
        if (TextUtils.isEmpty(num)) {
            ToastUtils.show("请填写单号", 0);
            return;
        }
        alert.dismiss();

        ExpressItem expressItem = new ExpressItem().setId(IdGenerator.generateId()).setRemark(note).setNum(num);
        // 保存 widget data
        WidgetPreferences pref = owner.widgetState;
        // The whole stored list is read, extended and written back, so existing entries are kept
        // and the new one goes last.
        List<ExpressItem> list = ListExpressWidget.loadExpressList(pref);
        list.add(expressItem);
        ListExpressWidget.saveExpressList(pref, list);

        owner.removeWidget();
    }

    @Override
    public void onNegative(AlertDialog alert, EditText editNote, EditText editNum) {
        // Cancelling only closes the dialog and saves nothing.
        alert.dismiss();
    }

    @Override
    public void onNeutral(AlertDialog alert, EditText editNote, EditText editNum) {

    }
}
