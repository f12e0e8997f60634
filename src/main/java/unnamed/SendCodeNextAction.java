/*
 * Saves the account carried by a successful phone-bind answer through AccountManager.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.LoginResp;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * An answer with code 0 and an account is stored as the signed-in account.
 */
public final class SendCodeNextAction implements Consumer<LoginResp> {
    public final BindPhoneDialogFragment view;

    public SendCodeNextAction(BindPhoneDialogFragment view) {
        this.view = view;
    }

    @Override
    public void accept(LoginResp resp) {
        // A non-zero code or missing data leaves the stored account as it was and raises nothing.
        // This is the same condition SendCodeObserver uses to report success.
        if (resp.getCode() == 0 && resp.getData() != null) {
            view.appViewModel(AccountManager.class).saveLogin(resp.getData());
        }
    }
}
