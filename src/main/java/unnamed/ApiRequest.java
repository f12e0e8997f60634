/*
 * login runs the given request on the io scheduler and reports on the main thread. Each response
 * is sorted into one of three outcomes.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.LoginResp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Response;

/**
 * A sign-in request (code or WeChat): an answer with code 0 is stored as the signed-in account.
 */
public final class ApiRequest {

    /**
     * Progress and result of a sign-in request.
     */
    public interface RequestCallback {
        void onStart();

        void onFinish(boolean isSuccess, Throwable t, String bodyString);
    }

    public static Disposable login(AccountManager accountManager, Observable<Response<LoginResp>> observable,
                                   RequestCallback callback) {
        // onStart runs at once on the calling thread, before the request is subscribed.
        callback.onStart();
        // The returned Disposable belongs to the caller. Disposing it drops a pending answer
        // without calling onFinish.
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LoginResp resp = response.body();
                    // An HTTP error or an empty body fails with the HTTP status message.
                    if (!response.isSuccessful() || resp == null) {
                        callback.onFinish(false, null, response.message());
                    } else if (resp.getCode() == 0 && resp.getData() != null) {
                        accountManager.saveLogin(resp.getData());
                        callback.onFinish(true, null, resp.getMsg());
                    } else {
                        callback.onFinish(false, null, resp.getMsg());
                    }
                }, e -> callback.onFinish(false, e, e.getMessage()));
    }
}
