/*
 * Inflates the subclass's binding in onCreateView, then calls initView and initData. sendCode and
 * requestLogin run network calls on the io scheduler and answer on the main thread. Both add their
 * subscriptions to disposables, which onDestroyView clears, so no callback runs after the view is
 * gone. A successful sign-in is saved in the app-wide AccountManager.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.comm.widget.global.app.bean.LoginResp;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Fragment with a view binding and the account requests of the profile and sign-in pages:
 * sending a verification code and signing in (or binding), which stores the account it answers
 * with.
 */
public abstract class BaseBindingFragment2<VB extends ViewBinding> extends BaseViewModelFragment {

    /**
     * Progress and result of a sign-in or bind request.
     */
    public interface RequestCallback {
        void onStart();

        void onResult(boolean success, Throwable throwable, String msg);
    }

    /**
     * Result of a verification-code request.
     */
    public interface CodeRequestCallback {
        void onResult(boolean success, Throwable throwable, String msg);
    }

    /**
     * Set in onCreateView before initView runs.
     */
    public VB viewBinding;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = UsageStatsUtils.inflateViewBinding(getClass(), inflater, container, false);
        View root = viewBinding.getRoot();
        // initView and initData run inside onCreateView, before the root is returned, so the view
        // is not yet attached while they run.
        initView();
        initData();
        return root;
    }

    public abstract void initView();

    public abstract void initData();

    /**
     * View models of this fragment live as long as the app (the account, the settings).
     */
    public <T extends BaseViewModel> T getViewModel(Class<T> cls) {
        // Delegates to appViewModel, so the instance is shared with other screens, for example the
        // AccountManager that requestLogin saves into.
        return appViewModel(cls);
    }

    /**
     * Asks the back end to send a verification code of the given type ("login", "bind") to the
     * phone.
     */
    public void sendCode(String type, String zone, String phone, CodeRequestCallback callback) {
        // The back end gets the area code without the plus sign, so "+86" becomes "86".
        String areaCode = zone.replace("+", "");
        disposables.add(Observable.fromCallable(() -> {
                    // execute() blocks, which is acceptable because fromCallable runs on the io
                    // scheduler.
                    BaseResp resp = ApiHolder.api.sendLoginCode(type, areaCode, phone).execute().body();
                    // A null body becomes an error, so the callback gets false with the message
                    // "empty response".
                    if (resp == null) {
                        throw new IllegalStateException("empty response");
                    }
                    return resp;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> callback.onResult(resp.getCode() == 0, null, resp.getMsg()),
                        e -> callback.onResult(false, e, e.getMessage())));
    }

    /**
     * Runs a sign-in or bind request; an answer with code 0 is stored as the signed-in account.
     */
    public void requestLogin(Observable<Response<LoginResp>> observable, RequestCallback callback) {
        // onStart is called on the calling thread before the request starts.
        callback.onStart();
        disposables.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LoginResp resp = response.body();
                    // An HTTP failure or an empty body reports the HTTP status message.
                    if (!response.isSuccessful() || resp == null) {
                        callback.onResult(false, null, response.message());
                        return;
                    }
                    // Only code 0 with data counts, and the account is saved before the callback
                    // fires.
                    if (resp.getCode() == 0 && resp.getData() != null) {
                        appViewModel(AccountManager.class).saveLogin(resp.getData());
                        callback.onResult(true, null, resp.getMsg());
                    } else {
                        callback.onResult(false, null, resp.getMsg());
                    }
                }, e -> callback.onResult(false, e, e.getMessage())));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes every pending request but keeps the composite usable, so requests work
        // again when the view is recreated.
        disposables.clear();
    }
}
