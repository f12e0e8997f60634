/*
 * Opens a card-style date-time picker for a target date feature. It starts at the widget's saved
 * target time, or at the current time when none is read, and routes the chosen value to a
 * DateSelectCallback bound to the same feature.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

public final class DateTimePickerClickListener implements View.OnClickListener {
    public final TargetDateFeature owner;
    public final JsonBundle widget;

    @Override
    public final void onClick(View view) {
        TargetDateFeature feature = this.owner;
        long savedTime = TargetDateFeature.readTargetDate(this.widget, feature.targetDate);
        long defaultTime = savedTime;
        // Long.MIN_VALUE is treated as no saved time, so the picker falls back to now instead of
        // opening at that extreme instant.
        if (savedTime == Long.MIN_VALUE) {
            defaultTime = System.currentTimeMillis();
        }

        CardDatePickerDialog.Builder builder = new CardDatePickerDialog.Builder(feature.getContext());
        String text = feature.getContext().getString(R.string.pick_target_time);
        builder.setTitle(text);
        builder.model = 1;
        builder.setDisplayType(0, 1, 2);
        text = feature.getContext().getString(R.string.done);
        builder.setOnChoose(text, new DateSelectCallback(feature));
        builder.defaultMillisecond = defaultTime;
        builder.build().show();
    }

    public DateTimePickerClickListener(TargetDateFeature owner, JsonBundle widget) {
        this.owner = owner;
        this.widget = widget;
    }
}
