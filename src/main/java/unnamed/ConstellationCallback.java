/*
 * Acts as a Retrofit callback that turns the today response into a Constellation and passes it to
 * a listener. The listener gets true with the built object only when the body exists, its code is
 * 0 and the copy succeeds; every other path sends false with null. Success and failure toasts
 * appear only when showToast is set. A missing body reports failure without any toast.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.interesting.Constellation2x2Widget;
import com.jalnezo.widget.interesting.data.Constellation;
import com.jalnezo.widget.interesting.data.ConstellationTodayResp;
import com.dalsatec.core.utils.ToastUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConstellationCallback implements Callback<ConstellationTodayResp> {
  public final Constellation2x2Widget.Constellation2x2Callback listener;
  public final boolean showToast;

  public ConstellationCallback(Constellation2x2Widget.Constellation2x2Callback listener, boolean showToast) {
    this.listener = listener;
    this.showToast = showToast;
  }

  @Override
  public void onResponse(Call<ConstellationTodayResp> call, Response<ConstellationTodayResp> response) {
    try {
      ConstellationTodayResp data = response.body();
      // Retrofit gives a null body for non-2xx responses, so HTTP errors end up here.
      if (data == null) {
        listener.onResult(false, null);
        return;
      }
      if (data.getCode() != 0) {
        if (showToast) {
          ToastUtils.showRes(R.string.data_update_fail);
        }
        listener.onResult(false, null);
        return;
      }
      // getData() is not checked for null. A code of 0 with null data throws NullPointerException,
      // and the catch block turns that into a failure result.
      ConstellationTodayResp.Data todayData = data.getData();
      // Copies each field of the response data into a new Constellation through chained setters.
      Constellation todayConstellation = new Constellation()
        .setAll(todayData.getAll())
        .setColor(todayData.getColor())
        .setDate(todayData.getDate())
        .setDatetime(todayData.getDatetime())
        .setHealth(todayData.getHealth())
        .setLove(todayData.getLove())
        .setMoney(todayData.getMoney())
        .setWork(todayData.getWork())
        .setName(todayData.getName())
        .setSummary(todayData.getSummary())
        .setNumber(todayData.getNumber())
        .setQfriend(todayData.getQfriend());
      if (showToast) {
        ToastUtils.showRes(R.string.data_update_success);
      }
      listener.onResult(true, todayConstellation);
    } catch (Exception e) {
      listener.onResult(false, null);
      e.printStackTrace();
      if (showToast) {
        ToastUtils.showRes(R.string.data_update_fail);
      }
    }
  }

  @Override
  public void onFailure(Call<ConstellationTodayResp> call, Throwable t) {
    listener.onResult(false, null);
    if (showToast) {
      ToastUtils.showRes(R.string.data_update_fail);
    }
  }
}
