/*
 * Confirm handler for the nickname dialog. Non-empty text shows a loading dialog, queues a user
 * lookup by that nickname with a FriendQueryCallback that receives the owner and the loading
 * dialog, and then closes the input dialog. Empty text only shows a toast and keeps the dialog
 * open.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.dalsatec.core.utils.ToastUtils;

public class NicknameConfirmListener implements CommAlertDialog.ButtonClickListener {
    public final NickPickerFeature owner;

    public NicknameConfirmListener(NickPickerFeature owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View widget) {

        String nickname = dialog.binding.txtEt.getText().toString();

        if (!TextUtils.isEmpty(nickname)) {
            NickPickerFeature instance = owner;
            LoadingDialog loadingDialog = new LoadingDialog(instance.getContext());
            loadingDialog.dialog.show();


            ApiHolder.api.queryUsersByNick(nickname).enqueue(new FriendQueryCallback(instance, loadingDialog));

            dialog.dialog.dismiss();
        } else {
            String text = "请输入昵称";
            ToastUtils.show(text, 0);
        }



    }
}
