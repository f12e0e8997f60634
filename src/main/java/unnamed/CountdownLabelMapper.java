/*
 * RxJava map step for the bind-phone countdown: it turns each remaining-seconds value into the
 * button label using the verify_code_countdown_format string.
 */
package unnamed;

import java.util.Locale;

import io.reactivex.rxjava3.functions.Function;

/**
 * The "get code" button's text while the countdown runs: the seconds left.
 */
public final class CountdownLabelMapper implements Function<Long, String> {

    public final BindPhoneDialogFragment fragment;

    public CountdownLabelMapper(BindPhoneDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String apply(Long seconds) {
        // The seconds value fills the format's single argument, e.g. 30 in a "%d" slot gives "30".
        return String.format(Locale.getDefault(),
                fragment.getString(com.example.raccoon.dialogwidget.R.string.verify_code_countdown_format), seconds);
    }
}
