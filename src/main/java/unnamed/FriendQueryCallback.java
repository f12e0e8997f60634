/*
 * Handles the reply to a user search for a NickPickerFeature. It closes the loading dialog and
 * reports the server message. When the search succeeded with at least one row, it lists the users'
 * nicknames in a picker dialog. Picks go to UserPickDialogListener together with the whole
 * response.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;


import com.jalnezo.comm.widget.global.app.bean.QueryUserResp;
import com.dalsatec.core.utils.ToastUtils;

import java.util.List;
import java.util.Objects;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FriendQueryCallback implements Callback<QueryUserResp> {
    public final NickPickerFeature owner;
    public final LoadingDialog dialog;

    public FriendQueryCallback(NickPickerFeature owner, LoadingDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<QueryUserResp> apiCall, Response<QueryUserResp> response) {
        // The loading dialog is dismissed first in both callbacks, so it never outlives the
        // request.
        dialog.dialog.dismiss();
        QueryUserResp result = response.body();
        if (result == null) {
            ToastUtils.show("请求异常", 0);
            return;
        }
        // The server message is shown for every parsed reply; only code 0 goes on.
        ToastUtils.show(result.getMsg(), 0);
        int code = result.getCode();
        if (code != 0) {
            return;
        }

        long total = result.getTotal();
        if (total == 0) {
            ToastUtils.show("不存在相关用户", 0);
            return;
        }

        NickPickerFeature me = owner;
        Objects.requireNonNull(me);
        List<QueryUserResp.RowsBean> data = result.getRows();
        // Item j is the nickname of row j, so a picked index points at the same row in the
        // response given to the listener.
        String[] items = new String[data.size()];
        for (int j = 0; j < data.size(); j++) {
            items[j] = data.get(j).getUserNick();
        }
        // single-choice list with nothing preselected and a cancel button
        AlertDialog.Builder builder = new AlertDialog.Builder(me.getContext());
        builder.setTitle("相关好友");
        UserPickDialogListener listener = new UserPickDialogListener(me, result);
        builder.setSingleChoiceItems(items, -1, listener);
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    public void onFailure(Call<QueryUserResp> call, Throwable e) {
        dialog.dialog.dismiss();
        ToastUtils.show(e.getMessage(), 0);
    }
}
