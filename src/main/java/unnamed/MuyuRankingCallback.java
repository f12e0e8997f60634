/*
 * Retrofit callback for a donate request: it re-enables the donate button and shows the outcome as
 * a toast.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.MuyuTableRespBody;
import com.dalsatec.core.utils.ToastUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MuyuRankingCallback implements Callback<MuyuTableRespBody> {
    public final RankingFragment host;

    public MuyuRankingCallback(RankingFragment host) {
        this.host = host;
    }

    @Override
    public void onResponse(Call<MuyuTableRespBody> call, Response<MuyuTableRespBody> response) {
        // Re-enabled first on every response, because the button stays disabled while the request
        // runs.
        host.binding.donateBtn.setEnabled(true);
        if (response.body() != null) {
            ToastUtils.show(response.body().getMsg(), 0);
            host.loadRanking();
        }
        // Checked separately from the body, so both toasts appear if a response had both.
        if (response.errorBody() != null) {
            ToastUtils.show(response.message(), 0);
        }
    }

    @Override
    public void onFailure(Call<MuyuTableRespBody> call, Throwable e) {
        // A network failure also re-enables the button, so it never stays disabled.
        host.binding.donateBtn.setEnabled(true);
        ToastUtils.show(e.getMessage(), 0);
    }
}
