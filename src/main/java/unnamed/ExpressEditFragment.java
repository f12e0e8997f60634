/*
 * Shows an edit dialog for one parcel and returns an empty placeholder view. The parcel is found
 * by the "id" extra in the list loaded from widgetState. Save and delete each reload that list,
 * change it, store it back and ask AppWidgetCenter to redraw the widget with this serialId. Every
 * way out, including a parcel that no longer exists, finishes and removes the task.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.express.ListExpressWidget;
import com.jalnezo.widget.express.bean.ExpressItem;

import java.util.List;

/**
 * Edits one parcel of a parcel list widget (the "id" extra): save keeps the new note and number,
 * the neutral button deletes the parcel. Closing the dialog ends the screen.
 */
public class ExpressEditFragment extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing id extra gives null, which matches no parcel and so ends the screen below.
        String id = extras.getWithDefault("id", String.class, null);
        List<ExpressItem> list = ListExpressWidget.loadExpressList(widgetState);
        ExpressItem found = null;
        for (ExpressItem item : list) {
            if (id != null && id.equals(item.getId())) {
                found = item;
                break;
            }
        }
        // The parcel may have been removed in the meantime; the screen then closes at once and no
        // dialog is shown.
        if (found == null) {
            if (getActivity() != null) {
                getActivity().finishAndRemoveTask();
            }
            return new View(getContext());
        }
        // A final copy is needed because the anonymous callback below captures it; only its id is
        // used later.
        final ExpressItem target = found;
        ExpressEditDialog dialog = new ExpressEditDialog(getContext());
        // The fields start with the current note and number, so saving without edits keeps both.
        dialog.titleEdit.setText(target.getRemark());
        dialog.numberEdit.setText(target.getNum());
        dialog.setTitle(R.string.edit);
        dialog.setPositiveButton(R.string.save, null);
        dialog.setNegativeButton(R.string.cancel, null);
        dialog.setNeutralButton(R.string.delete, null);
        // Each of save, delete and cancel dismisses the dialog, and this onDismiss is what then
        // ends the screen.
        dialog.listener = new ExpressEditDialog.Callback() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (getActivity() != null) {
                    getActivity().finishAndRemoveTask();
                }
            }

            @Override
            public void onPositive(AlertDialog d, EditText titleEdit, EditText numberEdit) {
                String num = numberEdit.getText().toString();
                // An empty number is refused with a tip, and the dialog stays open because the
                // method returns before dismissing.
                if (TextUtils.isEmpty(num)) {
                    ToastUtils.showRes(R.string.please_input_context);
                    return;
                }
                // The list is loaded again instead of reusing the one read at the start, so the
                // change is applied to what is stored now.
                List<ExpressItem> items = ListExpressWidget.loadExpressList(widgetState);
                for (ExpressItem item : items) {
                    // Every entry with the same id is updated, not just the first; the note comes
                    // from the title field and may be empty.
                    if (target.getId().equals(item.getId())) {
                        item.setRemark(titleEdit.getText().toString()).setNum(num);
                    }
                }
                ListExpressWidget.saveExpressList(widgetState, items);
                // Saving alone does not redraw anything; this call asks for the widget with this
                // serialId to be refreshed.
                AppWidgetCenter.instance.notifyWidgetBySerialId(serialId);
                d.dismiss();
            }

            @Override
            public void onNeutral(AlertDialog d, EditText titleEdit, EditText numberEdit) {
                List<ExpressItem> items = ListExpressWidget.loadExpressList(widgetState);
                // Walks backwards so that removing an entry does not shift the indexes still to be
                // checked; every entry with the id is removed.
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (target.getId().equals(items.get(i).getId())) {
                        items.remove(i);
                    }
                }
                ListExpressWidget.saveExpressList(widgetState, items);
                AppWidgetCenter.instance.notifyWidgetBySerialId(serialId);
                d.dismiss();
            }

            @Override
            public void onNegative(AlertDialog d, EditText titleEdit, EditText numberEdit) {
                // Cancel only closes the dialog; nothing is saved, and the dismiss still ends the
                // screen.
                d.dismiss();
            }
        };
        dialog.showDialog();
        // The returned view is an empty placeholder; the dialog shows in its own window.
        return new View(getContext());
    }
}
