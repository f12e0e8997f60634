/*
 * Emits one ItemList of the time zones whose formatted label contains the filter, ignoring case,
 * then completes.
 */
package unnamed;

import com.jalnezo.comm.widget.global.activity.TimeZoneListActivity;

import java.util.Locale;
import java.util.TimeZone;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class TimeZoneObservable implements ObservableOnSubscribe {

    public final String filter;

    public TimeZoneObservable(String filter) {
        this.filter = filter;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String str = filter;
        int i = TimeZoneListActivity.DEFAULT_POSITION;
        ItemList list = new ItemList();
        for (String str2 : TimeZone.getAvailableIDs()) {
            // Only IDs containing a slash are kept, e.g. "Asia/Tokyo"; IDs such as "UTC" are
            // skipped.
            if (str2.matches(".*/.*")) {
                TimeZone timeZone = TimeZone.getTimeZone(str2);
                String displayName = timeZone.getDisplayName();
                int rawOffset = timeZone.getRawOffset();
                int abs = Math.abs(rawOffset);
                int i2 = rawOffset / 60000;
                String str3 = timeZone.getRawOffset() >= 0 ? "+" : "-";
                Locale locale = Locale.getDefault();
                // The label uses the raw offset, without daylight saving: 19800000 ms gives 5
                // hours and 330 minutes, 330 % 60 = 30, so "(UTC +5:30)". For -12600000 the label
                // is "-3:30", because both parts use absolute values.
                Object[] objArr = {str3, abs / 3600000, Integer.valueOf(Math.abs(i2) % 60), displayName};
                String format = String.format(locale, "(UTC %s%d:%02d) %s", objArr);
                String upperCase = format.toUpperCase();
                // The whole label is searched, offset included, so "+5" matches as well as a zone
                // name; an empty filter matches every zone.
                if (upperCase.contains(str.toUpperCase())) {
                    ItemList.NamedValue namedValue = new ItemList.NamedValue(str2, format);
                    list.items.add(namedValue);
                }
            }
        }
        emitter.onNext(list);
        emitter.onComplete();
    }
}
