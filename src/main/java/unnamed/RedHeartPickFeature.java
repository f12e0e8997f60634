/*
 * Picker row that posts the chosen user id to the server behind a loading dialog when a user is
 * picked. On success it saves the nickname, rebinds the row and requests the match again, storing
 * its code as "status" before refreshing. Failures only show a toast and leave stored values
 * untouched.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.widget.love.RedHeartMatchWidget;
import com.dalsatec.core.utils.ToastUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The red-heart match's friend pick: sends the picked user to the server, then fetches the match
 * again so the stored status follows the pick.
 */
public class RedHeartPickFeature extends NickPickerFeature {
    @Override
    public void onPick(String nick, String userId) {
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        // Shown before the call is queued and dismissed in both callbacks, so it never outlives
        // the request.
        loadingDialog.dialog.show();
        ApiHolder.api.pickRedHeartMatch(userId).enqueue(new Callback<BaseResp>() {
            @Override
            public void onResponse(Call<BaseResp> apiCall, Response<BaseResp> response) {
                loadingDialog.dialog.dismiss();
                BaseResp resp = response.body();
                // Retrofit gives a null body for a non-2xx answer, which gets a generic toast.
                if (resp == null) {
                    ToastUtils.show("请求异常", 0);
                    return;
                }
                if (resp.getCode() != 0) {
                    ToastUtils.show(resp.getMsg(), 0);
                    return;
                }
                // Saved before bind so the rebuilt row reads the new nickname.
                getPrefs().put("pick_user_nick", nick);
                bind(getSettings());
                // The status stored here comes from the refetched match, not from the pick answer.
                RedHeartMatchWidget.requestData(true, RedHeartMatchWidget.getMeClickCount(getPrefs()), match -> {
                    getPrefs().putInt("status", match.getCode());
                    refresh();
                });
            }

            @Override
            public void onFailure(Call<BaseResp> apiCall, Throwable e) {
                loadingDialog.dialog.dismiss();
                ToastUtils.show(e.getMessage(), 0);
            }
        });
    }
}
