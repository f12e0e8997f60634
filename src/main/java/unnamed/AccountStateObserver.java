/*
 * Reacts to each new account value. Null ends the activity together with its task; any other value
 * fills the screen's views.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.example.raccoon.dialogwidget.app.activity.setting.AccountSettingsActivity;
import com.jalnezo.proto.PbData;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shows the signed-in account on the account screen; signing out closes the screen.
 */
public final class AccountStateObserver implements Observer<PbData.AccountInfo> {

    public final AccountSettingsActivity activity;

    public AccountStateObserver(AccountSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(PbData.AccountInfo info) {
        if (info == null) {
            activity.finishAndRemoveTask();
            return;
        }
        String nick = info.getStrUserNick();
        if (TextUtils.isEmpty(nick)) {
            // Falls back to strWxUserNick when the user's own nick is null or empty.
            nick = info.getStrWxUserNick();
        }
        activity.binding.nickTv.setText(nick);
        String phone = info.getStrUserPhone();
        // Hides the phone row when the number is empty, but still sets the text.
        activity.binding.phoneNumLayout.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
        activity.binding.phoneNumTv.setText(phone);
        // format reads the long as epoch milliseconds in the default time zone. For example, 0
        // prints as 1970/01/01 in UTC, and a value given in seconds would print a date in January
        // 1970.
        activity.binding.accountCreateTimeTv.setText(
                new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(info.getInt64CreateTime()));
    }
}
