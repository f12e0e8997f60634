/*
 * A stateless singleton source. subscribe makes a blocking Retrofit call with execute(), so it
 * runs on whatever thread subscribes and must be subscribed on a background scheduler. It then
 * emits at most one value and always completes, so downstream sees either a single config followed
 * by completion, or completion alone.
 */
package unnamed;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.RemoteConfig;
import com.jalnezo.comm.widget.global.app.bean.TempResp;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import retrofit2.Response;

/**
 * Fetches the remote config from the back end and emits it once; a failed or empty answer
 * emits nothing.
 */
public final class ConfigFetcher implements ObservableOnSubscribe<RemoteConfig> {

    public static final ConfigFetcher INSTANCE = new ConfigFetcher();

    @Override
    public void subscribe(ObservableEmitter<RemoteConfig> emitter) {
        try {
            Response<TempResp<RemoteConfig>> response = ApiHolder.api.getAppConfig().execute();
            TempResp<RemoteConfig> result = response.body();
            // Code 0 with non-null data is the only answer that emits. A null body, another code
            // or empty data falls through to completion.
            if (result != null && result.code == 0 && result.data != null) {
                LogUtils.info("remote config " + new Gson().toJson(result.data));
                emitter.onNext(result.data);
            }
        } catch (Exception e) {
            LogUtils.error("fetch remote config error " + e.getMessage());
        }
        // Reached on every path, so a subscriber never waits forever.
        emitter.onComplete();
    }
}
