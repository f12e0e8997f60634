/*
 * Retrofit callback for the ranking screen's donate request. Retrofit runs exactly one of its two
 * methods per call, and both turn the donate button back on before anything else.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.utils.ToastUtils;
import com.jalnezo.comm.widget.global.app.bean.MuyuTableRespBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of donating today's merit: the donate button is enabled again, a success reloads the
 * ranking, a failure shows why.
 */
public class DonateCallback implements Callback<MuyuTableRespBody> {
    public final RankingFragment fragment;

    public DonateCallback(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<MuyuTableRespBody> call, Response<MuyuTableRespBody> response) {
        fragment.binding.donateBtn.setEnabled(true);
        MuyuTableRespBody body = response.body();
        // Success needs both HTTP 200 and a body code of 0; getCode() is checked for null first
        // because comparing a null Integer with 0 would throw on unboxing.
        if (response.code() == 200 && body != null && body.getCode() != null && body.getCode() == 0) {
            fragment.loadRanking();
        } else if (body != null && body.getMsg() != null) {
            ToastUtils.show(body.getMsg(), 0);
        } else {
            ToastUtils.showRes(R.string.request_failure);
        }
    }

    @Override
    public void onFailure(Call<MuyuTableRespBody> call, Throwable t) {
        fragment.binding.donateBtn.setEnabled(true);
        ToastUtils.show(t.getMessage(), 0);
    }
}
