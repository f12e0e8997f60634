/*
 * Keeps the goods list in a LiveData that starts as null and supplies a Retrofit callback that
 * publishes the response's data when the back end reports success. Observers of goodsListData
 * receive the data when it is published; on any failure the callback only logs.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.jalnezo.comm.widget.global.app.bean.GoodsListRespBody;

public class GoodsListViewModel extends BaseViewModel {
    /**
     * Stays null until a successful response arrives, so observers must handle a null value.
     */
    public MutableLiveData<GoodsListRespBody.DataDTO> goodsListData = new MutableLiveData<>(null);

    /**
     * Receives the goods list from the back end; a failed answer leaves the list empty.
     */
    public Callback<GoodsListRespBody> goodsListCallback() {
        return new Callback<GoodsListRespBody>() {
            @Override
            public void onResponse(Call<GoodsListRespBody> call, Response<GoodsListRespBody> response) {
                GoodsListRespBody body = response.body();
                // Success needs both a parsed body and a business code of 0; an HTTP error with no
                // body or a non-zero code falls through to the log.
                if (body != null && body.getCode() == 0) {
                    // setValue rather than postValue, so this relies on the callback running on
                    // the main thread, as LiveData requires.
                    goodsListData.setValue(body.getData());
                } else {
                    // Logs the HTTP status code when the body is missing, otherwise the server's
                    // message.
                    LogUtils.error("goods list error " + (body == null ? response.code() : body.getMsg()));
                }
            }

            @Override
            public void onFailure(Call<GoodsListRespBody> call, Throwable t) {
                // A network or parsing failure leaves goodsListData with whatever value it already
                // held.
                LogUtils.error("goods list error " + t.getMessage());
            }
        };
    }
}
