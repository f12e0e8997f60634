/*
 * Callback for a chosen target time. It keeps the millisecond value as the input field's tag and
 * shows it in the message view. The value is shown as a yyyy-MM-dd date inserted into
 * target_time_format, computed in ChinaTimeUtils.CHINA_ZONE. It always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public final class DateLabelUpdater implements Function1 {
    public final PickTargetTimeListener host;

    public final CommAlertDialog dialog;

    public DateLabelUpdater(PickTargetTimeListener host, CommAlertDialog dialog)
    {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        PickTargetTimeListener host = this.host;
        CommAlertDialog dialog1 = dialog;
        Long notifyTime = (Long) obj;
        Objects.requireNonNull(host);
        // The tag keeps the exact millisecond value, while the label shows only the date.
        dialog1.binding.txtEt.setTag(notifyTime);
        TextView textView = dialog1.binding.msg;
        String string = host.fragment.getString(R.string.target_time_format);
        Object[] objArr = new Object[1];
        long longValue = notifyTime.longValue();
        Date date = new Date(longValue);
        Calendar instance = Calendar.getInstance(ChinaTimeUtils.CHINA_ZONE);
        instance.setTime(date);
        // Calendar field 14 is MILLISECOND; zeroing it does not change the printed date.
        instance.set(14, 0);
        int i = instance.get(1);
        // Fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, hence the +1. For
        // example, March reads as 2 and prints as 03.
        int i2 = instance.get(2) + 1;
        int i3 = instance.get(5);
        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND; their values are discarded and
        // never reach the label.
        instance.get(11);
        instance.get(12);
        instance.get(13);
        objArr[0] = String.format("%04d-%02d-%02d", Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
        textView.setText(String.format(string, objArr));
        return null;
    }
}
