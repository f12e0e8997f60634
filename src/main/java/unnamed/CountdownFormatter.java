/*
 * Turns a countdown value into a label using a format string resource looked up through the
 * bind-phone fragment, in the shape of an Rx map function.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Locale;

import io.reactivex.rxjava3.functions.Function;

public final class CountdownFormatter implements Function<Object, Object> {
    public final BindPhoneDialogFragment fragment;

    public CountdownFormatter(BindPhoneDialogFragment fragmentSource) {
        this.fragment = fragmentSource;
    }

    @Override
    public final Object apply(Object repeatData) {
        Fragment fragment = this.fragment;
        // The input must be a Long or the cast throws; it is formatted with the device's default
        // locale, so 30 is inserted into the resource's pattern with that locale's number
        // formatting.
        return String.format(Locale.getDefault(),
                fragment.getString(com.example.raccoon.dialogwidget.R.string.verify_code_countdown_format),
                (Long) repeatData);
    }
}
