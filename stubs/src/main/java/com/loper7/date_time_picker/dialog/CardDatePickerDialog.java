package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for loper7/DateTimePicker's CardDatePickerDialog (not served here): a dialog with the
 * platform date picker (and time picker when hours or minutes are shown) and a choose button that
 * hands the picked time in milliseconds to the callback; they scroll where the screen is too short.
 */
public class CardDatePickerDialog extends Dialog {
    public static final int CARD = 0;
    public static final int CUBE = 1;
    public static final int STACK = 2;

    /** Display types: year, month, day, hour, minute, second. */
    public static final int YEAR = 0;
    public static final int MONTH = 1;
    public static final int DAY = 2;
    public static final int HOUR = 3;
    public static final int MIN = 4;

    public CardDatePickerDialog(Context context, Builder builder) {
        super(context);
        if (builder.title != null) {
            setTitle(builder.title);
        }
        final Calendar calendar = Calendar.getInstance();
        if (builder.defaultMillisecond != 0) {
            calendar.setTimeInMillis(builder.defaultMillisecond);
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(context);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        layout.addView(datePicker);
        TimePicker timePicker = null;
        if (builder.shows(HOUR) || builder.shows(MIN)) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
            layout.addView(timePicker);
        }
        final TimePicker time = timePicker;
        Button choose = new Button(context);
        choose.setText(builder.chooseText);
        choose.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    time == null ? 0 : time.getHour(), time == null ? 0 : time.getMinute(), 0);
            if (builder.onChoose != null) {
                builder.onChoose.invoke(picked.getTimeInMillis());
            }
            dismiss();
        });
        layout.addView(choose);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(layout);
        setContentView(scroll);
    }

    public static class Builder {
        private final Context context;
        String title;
        int[] displayTypes;
        String chooseText;
        Function1<Long, ?> onChoose;
        /** Look of the dialog: CARD, CUBE or STACK. */
        public int model = CARD;
        /** The time the pickers start at; 0 for now. */
        public long defaultMillisecond = 0;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDisplayType(int... types) {
            this.displayTypes = types;
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setOnChoose(String text, Function1 onChoose) {
            this.chooseText = text;
            this.onChoose = onChoose;
            return this;
        }

        boolean shows(int type) {
            if (displayTypes == null) {
                return true;
            }
            for (int t : displayTypes) {
                if (t == type) {
                    return true;
                }
            }
            return false;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(context, this);
        }
    }
}
