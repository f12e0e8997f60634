/*
 * Click handler of the nickname dialog's edit button. It validates the typed text locally and only
 * then starts the update request. NicknameUpdateObserver handles the result on the main thread,
 * together with the nickname that was sent.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.setting.AccountSettingsActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.dalsatec.core.utils.ToastUtils;

import java.util.Objects;
import java.util.regex.Pattern;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;


/**
 * "Edit" on the nickname dialog: checks the nickname and sends it to the back end.
 */
public final class EditNickClickListener implements CommAlertDialog.ButtonClickListener {
    public final AccountSettingsActivity activity;

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        AccountSettingsActivity activity = this.activity;
        // Fails at once with a NullPointerException if the listener was built without an activity.
        Objects.requireNonNull(activity);
        // The text is read at the moment of the click, so what is validated and sent is exactly
        // what the field holds then.
        String nickname = dialog.binding.txtEt.getText().toString();
        // The whole nickname must be 2 to 10 characters from U+4E00 to U+9FA5, ASCII letters,
        // digits or underscore. Otherwise a tip is shown and nothing is sent.
        if (!Pattern.matches("[\\u4e00-\\u9fa5_a-zA-Z0-9_]{2,10}", nickname)) {
            ToastUtils.showRes(R.string.user_nick_limit_tip);
        } else {
            // The request runs on the computation scheduler, and the observer receives the result
            // on the main thread.
            ApiHolder.api.updateNick(nickname).subscribeOn(Schedulers.computation()).map(ResponseMapper.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(new NicknameUpdateObserver(activity, nickname));
        }

    }

    /**
     * Keeps the activity whose dialog this button belongs to; it is passed on to the observer with
     * the nickname.
     */
    public EditNickClickListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }
}
