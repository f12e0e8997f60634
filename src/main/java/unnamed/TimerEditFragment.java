/*
 * Dialog fragment for editing one timer item of a list widget, chosen by the "id" extra. It loads
 * the widget's timer list and looks for the matching item. If none matches, it shows a
 * non-cancelable notice whose dismissal goes to a finishing listener. Otherwise it shows a
 * CommAlertDialog prefilled with the item's title and target date, offering delete, pick-time and
 * edit actions. onCreateView returns an empty View, so everything visible is in these dialogs.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.time.ListTimeWidget;
import com.jalnezo.widget.time.bean.TimeListItem;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimerEditFragment extends BaseDialogFragment {

    public static final int NO_ID = 0;
    public TimeListItem selectedItem;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing id gives null, and item.id.equals(null) is false for any item with a non-null
        // id, so that case ends in the not-found branch.
        String timeId = extras.getWithDefault("id", String.class, null);
        List<TimeListItem> list = ListTimeWidget.loadTimeList(widgetState);
        // Reset before the search so a previous lookup never carries into this one.
        selectedItem = null;
        // The first item whose id matches wins; later items with the same id are ignored.
        for (TimeListItem item : list) {
            if (item.id.equals(timeId)) {
                selectedItem = item;
                break;
            }
        }
        if (selectedItem == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setCancelable(false);
            builder.setTitle("提示");
            builder.setMessage("该计时项不存在，请重试当前操作");
            DismissClickListener12 exitListener = DismissClickListener12.INSTANCE;
            builder.setPositiveButton("退出", exitListener);
            // Dismissing the notice, including through the exit button, reaches
            // DismissFinishListener2, which receives this fragment.
            builder.setOnDismissListener(new DismissFinishListener2(this));
            builder.show();
        } else {
            final CommAlertDialog dialog = new CommAlertDialog(getContext(), false);
            dialog.setTitle(R.string.edit_timer);
            dialog.setHint(getString(R.string.input_timer_title));
            dialog.setInputVisible(true);
            dialog.dialog.setCancelable(true);
            // This placeholder message is overwritten below with the item's own date once that
            // date is computed.
            dialog.setMessage2(String.format(getString(R.string.target_time_format), getString(R.string.no_pick)));
            dialog.setMessageGravity(Gravity.START);

            dialog.binding.titleBtn.setVisibility(View.VISIBLE);
            dialog.binding.titleBtn.setText(R.string.delete);
            // The delete and edit handlers receive the list loaded above, the same list that was
            // searched for selectedItem.
            TimeZoneRemoveListener clickListener = new TimeZoneRemoveListener(this, list);
            dialog.binding.titleBtn.setVisibility(View.VISIBLE);
            dialog.binding.titleBtn.setOnClickListener(new DialogButtonClickListener(dialog, clickListener));

            // 打开时间选择器
            dialog.setFirstButtonText(R.string.pick_time);
            dialog.setFirstButtonListener(new PickTargetTimeListener(this));

            dialog.setSecondButtonText(R.string.edit);
            dialog.setSecondButtonListener(new TargetConfirmListener(this, list));
            DialogInterface.OnDismissListener dismissListener = new TaskFinishOnDismissListener(this);
            dialog.dialog.setOnDismissListener(dismissListener);
            dialog.binding.txtEt.setText(selectedItem.getTitle());
            // The target timestamp is kept in the field's tag, separate from the visible title
            // text.
            dialog.binding.txtEt.setTag(selectedItem.getTarget());
            //设置目标时间
            Calendar calendar = Calendar.getInstance(ChinaTimeUtils.CHINA_ZONE);
            calendar.setTime(new Date(selectedItem.getTarget()));
            calendar.set(Calendar.MILLISECOND, 0);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.get(Calendar.HOUR_OF_DAY);
            calendar.get(Calendar.MINUTE);
            calendar.get(Calendar.SECOND);
            dialog.binding.msg.setText(String.format(
                    getString(R.string.target_time_format),
                    String.format("%04d-%02d-%02d", year, month, day)
            ));
            dialog.dialog.show();
        }
        // The blank View is the fragment's content; the dialogs are shown in their own windows.
        return new View(getContext());
    }
}
