/*
 * Click listener that opens the time zone list activity for a TimezoneFeature and sends the result
 * to a TimeZoneResultCallback.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.TimeZoneListActivity;

import java.util.Objects;

public final class OpenTimeZoneListClickListener implements View.OnClickListener {
    public final TimezoneFeature feature;

    public OpenTimeZoneListClickListener(TimezoneFeature timezoneFeature) {
        this.feature = timezoneFeature;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimezoneFeature timezoneFeature = this.feature;
        Objects.requireNonNull(timezoneFeature);
        // The feature's context is used to build the explicit intent for TimeZoneListActivity.
        Intent intent = new Intent(timezoneFeature.getContext(), TimeZoneListActivity.class);
        // Started through the owner's callback helper, so the selection comes back to
        // TimeZoneResultCallback instead of onActivityResult.
        timezoneFeature.owner.startActivityForResultWithCallback(intent, new TimeZoneResultCallback(timezoneFeature));
    }
}
