/*
 * Save action of the add-timer dialog. It checks the input, appends a new TimeListItem to the
 * widget's stored time list, then dismisses the dialog and calls the owner's removeWidget.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.time.ListTimeWidget;
import com.jalnezo.widget.time.bean.TimeListItem;
import com.dalsatec.core.utils.ToastUtils;

import java.util.List;

public class TimeReminderSaveListener implements CommAlertDialog.ButtonClickListener {
    public final AddTimerDialogFragment owner;

    public TimeReminderSaveListener(AddTimerDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        String title = dialog.binding.txtEt.getText().toString();
        // An empty title shows a prompt and keeps the dialog open.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showRes(R.string.please_input_context);
            return;
        }
        // The text field's tag holds the picked target time; null means no time was chosen yet.
        if (dialog.binding.txtEt.getTag() == null) {
            ToastUtils.showRes(R.string.please_pick_target_time);
            return;
        }
        TimeListItem item = new TimeListItem();
        item.setId(IdGenerator.generateId());
        item.setTitle(title);
        // The tag is cast to Long, so it must hold a Long; any other type throws
        // ClassCastException.
        item.setTarget((Long) dialog.binding.txtEt.getTag());
        item.setCreateTime(System.currentTimeMillis());
        WidgetPreferences prefs = owner.widgetState;
        // The stored list is read and written back in full with the new item appended, so entries
        // already saved are kept.
        List<TimeListItem> list = ListTimeWidget.loadTimeList(prefs);
        list.add(item);
        ListTimeWidget.saveTimeList(prefs, list);
        // The dialog is dismissed only after the list is saved.
        dialog.dialog.dismiss();
        owner.removeWidget();
    }
}
