/*
 * Sends a chosen nickname to the message-board API while a loading dialog is shown. On success it
 * saves the nickname, re-binds the view and re-requests the message board. Every error path shows
 * a toast.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.widget.love.MessageBoardWidget;
import com.dalsatec.core.utils.ToastUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NickNameSubmitter extends NickPickerFeature {
    @Override
    public void onPick(String oldNick, String nick) {
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        // The dialog is dismissed first in both callback paths, so it never stays open after a
        // reply or a failure.
        loadingDialog.dialog.show();
        ApiHolder.api.pickMessageBoard(nick).enqueue(new Callback<BaseResp>() {
            @Override
            public void onResponse(Call<BaseResp> apiCall, Response<BaseResp> response) {
                loadingDialog.dialog.dismiss();
                BaseResp nickResp = response.body();
                // A missing body, for example from an error status, is reported with a fixed
                // message.
                if (nickResp == null) {
                    ToastUtils.show("请求异常", 0);
                    return;
                }
                if (nickResp.getCode() != 0) {
                    ToastUtils.show(nickResp.getMsg(), 0);
                    return;
                }
                // Stores the method's first argument under pick_user_nick, and only after the
                // server returns code 0.
                getPrefs().put("pick_user_nick", oldNick);
                bind(getSettings());
                // Refreshes the board with a callback tied to this view so its display can be
                // updated.
                MessageBoardWidget.requestMessageBoard(true, new MessageBoardCallback(NickNameSubmitter.this));
            }

            @Override
            public void onFailure(Call<BaseResp> apiCall, Throwable e) {
                loadingDialog.dialog.dismiss();
                ToastUtils.show(e.getMessage(), 0);
            }
        });
    }
}
