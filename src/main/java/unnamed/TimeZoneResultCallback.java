/*
 * Activity-result callback for the time-zone picker. On success it stores the returned zone id on
 * the host under "time_zone".
 */
package unnamed;

import android.content.Intent;

public final class TimeZoneResultCallback implements ResultCallback2 {
	public final TimezoneFeature host;

	@Override
	public final void onResult(final Object obj, final Object obj2) {
		TimezoneFeature timezoneFeature = host;
		// The first argument must be an Integer result code and the second an Intent, or null.
		// Other types throw ClassCastException here.
		int intValue = ((Integer) obj).intValue();
		Intent intent2 = (Intent) obj2;
		// -1 is Activity.RESULT_OK. A cancelled pick or a missing intent leaves the saved zone
		// unchanged.
		if (intValue == -1 && intent2 != null) {
			timezoneFeature.saveValue("time_zone", intent2.getStringExtra("TIMEZONE_ID"));
		}
	}

	public TimeZoneResultCallback(TimezoneFeature timezoneFeature) {
		this.host = timezoneFeature;
	}
}
