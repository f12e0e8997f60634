/*
 * Validates a picked date against the feature's target-date direction. If the date is accepted, it
 * stores both the date and the day count derived from it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.text.format.DateUtils;

import com.dalsatec.core.utils.ToastUtils;

import java.util.Objects;

public final class DateSelectCallback implements Function1 {
    public final TargetDateFeature feature;

    @Override
    public final Object invoke(Object obj) {
        TargetDateFeature targetDateFeature = this.feature;
        Long dateMillis = (Long) obj;
        Objects.requireNonNull(targetDateFeature);
        // A date that falls on today skips both direction checks and is always saved.
        if (!DateUtils.isToday(dateMillis)) {
            // For a "left" target only past dates are allowed; a millisecond value later than now
            // shows a toast and returns without saving anything.
            if (targetDateFeature.targetDateType.equals("left") && dateMillis > System.currentTimeMillis()) {
                ToastUtils.showRes(com.example.raccoon.dialogwidget.R.string.only_pick_before_time);
                return null;
            }
            // For a "right" target the reverse holds: any past date other than today is rejected
            // with a toast.
            if (targetDateFeature.targetDateType.equals("right") && dateMillis < System.currentTimeMillis()) {
                ToastUtils.showRes(com.example.raccoon.dialogwidget.R.string.only_pick_after_time);
                return null;
            }
        }
        // Both keys are written from the same millis, with total_day derived through
        // ColorUtils.calcTotalDay, so an accepted pick updates them together.
        targetDateFeature.saveValue("target_date", dateMillis);
        targetDateFeature.saveValue("total_day", ColorUtils.calcTotalDay(dateMillis));
        // The Function1 result is null in every branch.
        return null;
    }

    public DateSelectCallback(TargetDateFeature feature) {
        this.feature = feature;
    }
}
