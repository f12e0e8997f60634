/*
 * Fills a calendar grid of check-in days. Each cell shows the day's title and subtitle; checked-in
 * days are marked orange and the start day red. Tapping an eligible day that is not yet checked in
 * opens a make-up check-in confirmation dialog. Confirming hands that day to
 * CheckInConfirmListener. The listener passed in must be the CheckInDetailFragment, because the
 * click handler casts it to that type.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class CheckInCalendarAdapter extends BaseAdapter {

    /**
     * Its createTime sets the earliest day that reacts to clicks.
     */
    public CheckInItem checkIn; //当前签到
    /**
     * One entry per grid cell; getCount, getItem and each position index straight into this list.
     */
    public List<EventRecord> days;
    public OnDayClickListener listener;

    public CheckInCalendarAdapter(CheckInItem checkIn, List<EventRecord> days, OnDayClickListener listener) {
        this.checkIn = checkIn;
        this.days = days;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final EventRecord day = days.get(position);
        // A fresh cell is inflated on every call and convertView is not reused, so no styling from
        // an earlier cell carries over.
        final View root = View.inflate(parent.getContext(), R.layout.appwidget_check_in_card_calendar_cell, null);
        TextView dayTv = root.findViewById(R.id.calendar_day_tv);
        TextView lunarTv = root.findViewById(R.id.calendar_lunar_tv);
        ImageView bg = root.findViewById(R.id.calendar_day_bg_img);

        //小于当前天数并且大于创建的开始天数才有点击事件 (the grid's days are midnight in China)
        if (day.timestamp <= System.currentTimeMillis() && (day.timestamp >= checkIn.createTime
                || CheckInDetailFragment.isSameDay(day.timestamp, checkIn.createTime))) {
            //点击事件
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast throws ClassCastException unless the listener is a
                    // CheckInDetailFragment, and requireNonNull throws if the listener is null.
                    CheckInDetailFragment fragment = (CheckInDetailFragment) listener;
                    Objects.requireNonNull(fragment);
                    //未签到的日期弹出补签确认
                    if (!day.enabled) {
                        CommAlertDialog dialog = new CommAlertDialog(fragment.getContext(), false);
                        // the cell's day is midnight in China (as isSameDay compares it): named in that zone
                        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        // Without this zone, a device west of China would print the previous date:
                        // 00:00 in UTC+8 is 16:00 of the day before in UTC.
                        dayFormat.setTimeZone(ChinaTimeUtils.CHINA_ZONE);
                        dialog.setTitle(dayFormat.format(new Date(day.timestamp))
                                + " " + UsageStatsUtils.getAppContext().getString(R.string.check_in_replacement));
                        dialog.setMessage(R.string.check_in_replacement_tips);
                        dialog.setMessageGravity(3);
                        dialog.setFirstButton(R.string.cancel, new ReplacementCancelListener(fragment));
                        // Cancelling goes to ReplacementCancelListener; confirming gives
                        // CheckInConfirmListener the tapped day.
                        dialog.setSecondButton(R.string.check_in_replacement, new CheckInConfirmListener(fragment, day));
                        dialog.dialog.show();
                    }
                }
            });
        } else {
            // Days after now, or before the creation day, get no handler. The isSameDay clause
            // keeps the creation day itself clickable: for a check-in created at 10:00, that day's
            // cell timestamp is midnight, which is earlier than createTime.
            root.setOnClickListener(null);
        }

        // Defaults are a hidden background and the plain subtitle; the enabled and pinned blocks
        // below override them.
        bg.setVisibility(View.GONE);
        lunarTv.setText(day.subtitle);
        dayTv.setText(day.title);

        if (day.enabled) {
            //已签到
            bg.setVisibility(View.VISIBLE);
            int orangeColor = parent.getResources().getColor(R.color.orange_500);
            dayTv.setTextColor(orangeColor);
            lunarTv.setTextColor(orangeColor);
            lunarTv.setText(R.string.check_in_ed);
        }

        // This runs after the enabled block, so a day that is both checked in and pinned ends up
        // with the red start colour and label.
        if (day.pinned) {
            //开始签到
            bg.setVisibility(View.VISIBLE);
            int redColor =  parent.getResources().getColor(R.color.red_500);
            dayTv.setTextColor(redColor);
            lunarTv.setTextColor(redColor);
            lunarTv.setText(R.string.check_in_start);
        }
        return root;
    }


    /**
     * It has no methods; the adapter only stores it and casts it to CheckInDetailFragment when a
     * cell is clicked.
     */
    public interface OnDayClickListener {

    }

}
