/*
 * Confirm callback for a timer-target dialog: it checks the typed title and the target time kept
 * in the text field's tag, writes both to the owner's selected item, saves the owner's time list
 * for the given widget ids, calls the owner's removeWidget and closes the dialog.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.time.ListTimeWidget;
import com.dalsatec.core.utils.ToastUtils;

import java.util.List;

public class TargetConfirmListener implements CommAlertDialog.ButtonClickListener {
    public final TimerEditFragment owner;
    public final List widgetIds;

    public TargetConfirmListener(TimerEditFragment owner, List widgetIds) {
        this.owner = owner;
        this.widgetIds = widgetIds;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {

        String title = dialog.binding.txtEt.getText().toString();
        // An empty title shows a toast and returns, leaving the dialog open for another try.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showRes(R.string.please_input_context);
            return;
        }

        // The tag carries the picked target time; when no time was picked the dialog likewise
        // stays open.
        if (dialog.binding.txtEt.getTag() == null) {
            ToastUtils.showRes(R.string.please_pick_target_time);
            return;
        }

        // The tag must hold a Long, or this cast throws ClassCastException.
        owner.selectedItem.setTitle(title).setTarget((Long) dialog.binding.txtEt.getTag());

        ListTimeWidget.saveTimeList(owner.widgetState, widgetIds);

        owner.removeWidget();

        dialog.dialog.dismiss();
    }
}
