/*
 * Handles the response of the province ranking request for the ranking fragment. It closes the
 * loading dialog first on every outcome. It then either fills the fragment's date range and list
 * or toasts the server, HTTP or network error message.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.MuYuProvinceRankingResp;
import com.dalsatec.core.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProvinceRankingCallback implements Callback<MuYuProvinceRankingResp> {
    public final MuYuRankingFragment fragment;
    public final LoadingDialog loadingDialog;

    public ProvinceRankingCallback(MuYuRankingFragment fragment, LoadingDialog loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onResponse(Call<MuYuProvinceRankingResp> call, Response<MuYuProvinceRankingResp> response) {
        loadingDialog.dialog.dismiss();

        MuYuProvinceRankingResp body = response.body();

        if (body != null) {
            // A code of 0 means success; any other code shows the server's msg instead of the
            // data.
            if (body.getCode().intValue() == 0) {
                // 展示数据
                MuYuRankingFragment fragment = this.fragment;
                MuYuProvinceRankingResp.DataDTO data = body.getData();
                // Start and end times are each formatted as year/month/day in the device locale
                // and joined by " - ".
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                fragment.binding.dateDetail
                        .setText(format.format(data.getStartTime()) + " - " + format.format(data.getEndTime()));
                fragment.binding.recyclerView.setAdapter(fragment.new RankingAdapter(data));
            } else {
                ToastUtils.show(body.getMsg(), 0);
            }
        }

        // Retrofit gives an error body and a null body for non-2xx responses, so this path shows
        // the HTTP status message.
        if (response.errorBody() != null) {
            ToastUtils.show(response.message(), 0);
        }
    }

    @Override
    public void onFailure(Call<MuYuProvinceRankingResp> call, Throwable e) {
        loadingDialog.dialog.dismiss();
        ToastUtils.show(e.getMessage(), 0);
    }
}
