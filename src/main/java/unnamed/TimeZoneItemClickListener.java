/*
 * When a time zone row is clicked, shows a confirm dialog naming the chosen zone. The dialog can
 * be dismissed by back or by touching outside it. Its done button passes the activity and the item
 * to TimeZoneConfirmListener.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.TimeZoneListActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Locale;
import java.util.Objects;

/**
 * 选择时区后弹窗确认
 */
public class TimeZoneItemClickListener implements View.OnClickListener {

    public final TimeZoneAdapter adapter;
    public final ItemList.NamedValue item;

    public TimeZoneItemClickListener(TimeZoneAdapter adapter, ItemList.NamedValue item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // activityRef is cast directly, so a null reference fails at requireNonNull and any other
        // type fails with ClassCastException.
        TimeZoneListActivity activity = (TimeZoneListActivity) adapter.activityRef;
        Objects.requireNonNull(activity);
        CommAlertDialog dialog = new CommAlertDialog(activity, false);
        dialog.dialog.setCancelable(true);
        dialog.dialog.setCanceledOnTouchOutside(true);
        // The item's value fills the format string's placeholder, formatted with the default
        // locale.
        dialog.setMessage(String.format(Locale.getDefault(), activity.getString(R.string.pick_timezone_format), item.value));
        dialog.setSecondButton(R.string.done, new TimeZoneConfirmListener(activity, item));
        dialog.dialog.show();
    }
}
