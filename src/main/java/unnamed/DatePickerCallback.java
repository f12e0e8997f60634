/*
 * Turns a picked timestamp into the text of an open dialog. invoke receives the picked instant as
 * a Long of epoch milliseconds, stores it on the dialog's txtEt view as its tag, and shows the day
 * part, written as year-month-day, inside the fragment's target_time_format string in the dialog's
 * msg view.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public final class DatePickerCallback implements Function1 {

    public final TargetTimePickListener owner;
    public final CommAlertDialog dialog;

    public DatePickerCallback(TargetTimePickListener listener, CommAlertDialog commAlertDialog) {
        this.owner = listener;
        this.dialog = commAlertDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        TargetTimePickListener timePickListener = this.owner;
        CommAlertDialog commAlertDialog = this.dialog;
        Long l = (Long) obj;
        Objects.requireNonNull(timePickListener);
        // The full millisecond value stays on the view as its tag, while the text below shows only
        // the day, so the stored value is more precise than what is displayed.
        commAlertDialog.binding.txtEt.setTag(l);
        TextView msg = commAlertDialog.binding.msg;
        String format = timePickListener.fragment.getString(R.string.target_time_format);
        // The day is worked out in the zone held by ChinaTimeUtils.CHINA_ZONE, not the device
        // zone, so the same instant near midnight can show a different day than a device-zone
        // calendar would.
        Calendar calendar = Calendar.getInstance(ChinaTimeUtils.CHINA_ZONE);
        calendar.setTime(new Date(l.longValue()));
        calendar.set(Calendar.MILLISECOND, 0);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added: a March timestamp gives 2 + 1 = 3, printed
        // as 03.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.MINUTE);
        calendar.get(Calendar.SECOND);
        // Zero padding keeps a fixed width: year 987, month 3, day 7 becomes 0987-03-07, which is
        // then put into the localized format string.
        msg.setText(String.format(format, String.format("%04d-%02d-%02d", year, month, day)));
        return null;
    }
}
