/*
 * Shows and edits the start and end of a life span, kept in render options as epoch milliseconds
 * under "life_start_date" and "life_end_date". bind formats both values as year-month-day in
 * ChinaTimeUtils.CHINA_ZONE. bindListeners fills both texts first and then attaches a click
 * listener to each of the two layouts. showDatePicker opens a card date picker preset to the
 * current value, and the chosen date goes to a LifeDateListener that carries the startDate flag.
 */
package unnamed;

import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.jalnezo.widget.time.databinding.AppwidgetTimeViewFeatureLifeDateBinding;

import java.util.Calendar;
import java.util.Date;

public class LifeDateFeature extends BindableFeature<AppwidgetTimeViewFeatureLifeDateBinding> {

    /**
     * With no stored value, the default moves with the clock, so each read returns a later end
     * date until a value is saved.
     */
    public static long getLifeEndDate(JsonBundle renderOptions) {
        // default: 70 years (of 365.2425 days) from now
        return renderOptions.getWithDefault("life_end_date",
                long.class,
                System.currentTimeMillis() + 2208986640000L
        );
    }

    public static long getLifeStartDate(JsonBundle renderOptions) {
        // default: 20 years (of 365.2425 days) ago
        return renderOptions.getWithDefault("life_start_date",
                long.class,
                System.currentTimeMillis() - 631139040000L
        );
    }

    @Override
    public void bind(JsonBundle renderOptions) {
        TextView startDateTextView = binding.startDetailTv;
        {
            Date date1 = new Date(getLifeStartDate(renderOptions));
            // The fixed zone makes the shown day the same on every device; a time near midnight
            // can show a different day than the device's own zone would.
            Calendar calendar1 = Calendar.getInstance(ChinaTimeUtils.CHINA_ZONE);
            calendar1.setTime(date1);
            calendar1.set(Calendar.MILLISECOND, 0);
            int year = calendar1.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so March reads as 2 and prints as 03. A start on March
            // 5 therefore shows "-03-05" after the four-digit year.
            int month = calendar1.get(Calendar.MONTH) + 1;
            int day = calendar1.get(Calendar.DATE);
            int hour = calendar1.get(Calendar.HOUR_OF_DAY);
            int minute = calendar1.get(Calendar.MINUTE);
            int second = calendar1.get(Calendar.SECOND);
            String s = String.format("%04d-%02d-%02d", year, month, day);
            startDateTextView.setText(s);
        }
        TextView endDateTextView = binding.endDetailTv;
        {
            Date date1 = new Date(getLifeEndDate(renderOptions));
            Calendar calendar1 = Calendar.getInstance(ChinaTimeUtils.CHINA_ZONE);
            calendar1.setTime(date1);
            calendar1.set(Calendar.MILLISECOND, 0);
            int year = calendar1.get(Calendar.YEAR);
            int month = calendar1.get(Calendar.MONTH) + 1;
            int day = calendar1.get(Calendar.DATE);
            int hour = calendar1.get(Calendar.HOUR_OF_DAY);
            int minute = calendar1.get(Calendar.MINUTE);
            int second = calendar1.get(Calendar.SECOND);
            String s = String.format("%04d-%02d-%02d", year, month, day);
            endDateTextView.setText(s);
        }
    }

    @Override
    public void bindListeners(JsonBundle renderOptions) {
        bind(renderOptions);
        binding.startClickLayout.setOnClickListener(new ToggleClickListener(this, renderOptions));
        binding.endClickLayout.setOnClickListener(new ItemToggleClickListener(this, renderOptions));
    }

    public final void showDatePicker(JsonBundle renderOptions, boolean startDate) {
        // The picker opens on the stored or default date that the flag selects.
        long target = startDate ? getLifeStartDate(renderOptions) : getLifeEndDate(renderOptions);
        CardDatePickerDialog.Builder builder = new CardDatePickerDialog.Builder(getContext());
        builder.setTitle(getContext().getString(R.string.pick_target_time));
        builder.model = 1;
        builder.setDisplayType(0, 1, 2);
        builder.setOnChoose(getContext().getString(R.string.done),
                new LifeDateListener(this, startDate));
        builder.defaultMillisecond = target;
        builder.build().show();
    }
}
