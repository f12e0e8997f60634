/*
 * Publishes the result of the game-role request to the presenter: a non-empty role list goes to
 * roles, and every other outcome sets errorMessage instead.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.BaseMihoyoResp;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.utils.ToastUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameRoleCallback implements Callback<BaseMihoyoResp<GameRoleList>> {

    public final GenshinRoleViewModel presenter;

    public GameRoleCallback(GenshinRoleViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<BaseMihoyoResp<GameRoleList>> call, Response<BaseMihoyoResp<GameRoleList>> response) {
        // Cases are checked in order: no body gives the generic request-failure string, an
        // unsuccessful body gives the server's own message, and a successful body without data or
        // with an empty list gives the no-role string.
        BaseMihoyoResp<GameRoleList> body = response.body();
        if (body == null) {
            presenter.errorMessage.setValue(UsageStatsUtils.getAppContext().getString(R.string.request_failure));
        } else if (!body.success()) {
            presenter.errorMessage.setValue(body.message);
        } else {
            // Both checks return early, so roles is only set with a list that holds at least one
            // role.
            if (body.data == null) {
                presenter.errorMessage.setValue(UsageStatsUtils.getAppContext().getString(R.string.no_found_game_role));
                return;
            }
            if (body.data.list.size() == 0) {
                presenter.errorMessage.setValue(UsageStatsUtils.getAppContext().getString(R.string.no_found_game_role));
                return;
            }
            presenter.roles.setValue(body.data.list);
        }
    }

    @Override
    public void onFailure(Call<BaseMihoyoResp<GameRoleList>> call, Throwable t) {
        // The throwable's message is published to errorMessage and also shown as a toast;
        // Throwable.getMessage may be null.
        presenter.errorMessage.setValue(t.getMessage());
        ToastUtils.show(t.getMessage(), 0);
    }
}
