/*
 * Shows and edits the target date of a time widget. bind checks the solar or lunar radio button
 * from "target_date_type" and writes the "target_date" value into the detail text: yyyy-MM-dd for
 * solar, a Lunar string otherwise, or a prompt when no date is set. bindListeners rebinds with the
 * radio listener detached, then attaches listeners for type changes and date picking.
 */
package unnamed;

import com.nlf.calendar.Lunar;

import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.time.databinding.AppwidgetTimeViewFeatureChooseDateBinding;

import java.util.Calendar;
import java.util.Date;

public class TargetDateFeature extends BindableFeature<AppwidgetTimeViewFeatureChooseDateBinding> {
    /**
     * Long.MIN_VALUE; bind treats a read date equal to this value as "no date set".
     */
    public long targetDate = 0x8000000000000000L;
    public String targetDateType = "all";

    public TargetDateFeature() {
    }

    public static long readTargetDate(JsonBundle settings, long defaultDate) {
        return settings.getWithDefault("target_date", Long.TYPE, defaultDate);
    }

    public static long readTotalDay(JsonBundle settings) {
        // Returns 0 when "total_day" is absent.
        return settings.getWithDefault("total_day", Long.TYPE, 0L);
    }

    @Override
    public void bind(JsonBundle settings) {
        // A missing type counts as solar; any value other than "solar" checks the lunar button.
        String targetDateType1 = settings.getWithDefault("target_date_type", String.class, "solar");

        if (targetDateType1.equals("solar")) {
            this.binding.solar.setChecked(true);
        } else {
            this.binding.lunar.setChecked(true);
        }

        long date = readTargetDate(settings, this.targetDate);

        // The unset marker shows a prompt instead of a date, for example when nothing is stored
        // and targetDate still has its default.
        if (date == 0x8000000000000000L) {
            this.binding.detailTv.setText(R.string.click_set_target_date);
        } else {
            if (targetDateType1.equals("solar")) {
                TextView detailTv = this.binding.detailTv;
                // Solar dates are formatted as yyyy-MM-dd in the ChinaTimeUtils zone; e.g. 5
                // March 2024 shows as 2024-03-05. The month is zero-based, hence the +1.
                Calendar calendar = Calendar.getInstance(ChinaTimeUtils.CHINA_ZONE);
                calendar.setTime(new Date(date));
                calendar.set(Calendar.MILLISECOND, 0);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                calendar.get(Calendar.HOUR_OF_DAY);
                calendar.get(Calendar.MINUTE);
                calendar.get(Calendar.SECOND);
                detailTv.setText(String.format("%04d-%02d-%02d", year, month, day));
            } else {
                // Lunar dates are built from the same milliseconds and shown with Lunar's own
                // toString.
                this.binding.detailTv.setText(new Lunar(new Date(date)).toString());
            }
        }
    }

    @Override
    public void bindListeners(JsonBundle settings) {
        // The listener is removed first, so that checking a radio button inside bind does not
        // trigger the type-change listener.
        binding.dateTypeGroup.setOnCheckedChangeListener(null);
        bind(settings);
        binding.dateTypeGroup.setOnCheckedChangeListener(new DateTypeCheckListener(this));
        // The click listener keeps this same settings bundle for when a date is picked.
        binding.clickLayout.setOnClickListener(new DateTimePickerClickListener(this, settings));
    }

    public TargetDateFeature(long argInitialTargetDate, String argInitialTargetDateType) {
        targetDate = argInitialTargetDate;
        targetDateType = argInitialTargetDateType;
    }
}
