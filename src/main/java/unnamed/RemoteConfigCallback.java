/*
 * Handles the remote config request. A reply counts only when its body exists, its code is 0 and
 * its data is non-null. Such data is saved as JSON under REMOTE_CONFIG and then posted to the
 * service's LiveData.
 */
package unnamed;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.RemoteConfig;
import com.jalnezo.comm.widget.global.app.bean.TempResp;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 远程配置回调
 */
public class RemoteConfigCallback implements Callback<TempResp<RemoteConfig>> {

    public final AnalyticsService service;

    public RemoteConfigCallback(AnalyticsService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<TempResp<RemoteConfig>> call, Response<TempResp<RemoteConfig>> response) {
        // Retrofit gives a null body for unsuccessful HTTP replies, so those end here.
        TempResp<RemoteConfig> result = response.body();
        if (result == null || result.code != 0) {
            return;
        }
        RemoteConfig data = result.data;

        if (data == null) {
            return;
        }
        // 远程配置数据存储
        ConfigStore.store.putString("REMOTE_CONFIG", new Gson().toJson(data));

        // 触发远程配置回调
        service.liveData.postValue(data);
    }

    /**
     * Failures are ignored, so any saved config stays unchanged.
     */
    @Override
    public void onFailure(Call<TempResp<RemoteConfig>> call, Throwable t) {

    }
}
