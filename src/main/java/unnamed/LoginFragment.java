/*
 * Signs a user in with a phone number and a one-time code, or through WeChat. A FrameLayout
 * container first holds the phone page; once the server accepts a code request, the code page is
 * swapped in and a 30-second resend countdown starts. When six digits are typed into the hidden
 * input, the code is verified, and on success the host Activity finishes with RESULT_OK. Every
 * request and the countdown are added to one CompositeDisposable, which is cleared when the view
 * is destroyed so no callback touches dead views.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.databinding.FragmentLoginCodeBinding;
import com.example.raccoon.dialogwidget.databinding.FragmentLoginHomeBinding;
import com.example.raccoon.dialogwidget.wxapi.WXEntryActivity;
import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.comm.widget.global.app.bean.LoginResp;
import com.dalsatec.core.utils.ToastUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Sign-in with a phone verification code (or WeChat): the phone page, then the code page.
 * Shown in the sign-in screen, or as a dialog page for a widget that needs an account.
 */
public class LoginFragment extends BaseDialogFragment {

    /**
     * Binding of the phone page; it is inflated straight into the container.
     */
    public FragmentLoginHomeBinding binding;
    /**
     * Binding of the code page; it stays null until the first successful code request, then is
     * reused for every resend.
     */
    public FragmentLoginCodeBinding codeBinding;
    /**
     * Holds whichever page is showing; showCodePage swaps its only child.
     */
    public FrameLayout container;
    /**
     * Cleared, not disposed, in onDestroyView, so it can still accept work if the view is created
     * again.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        binding = FragmentLoginHomeBinding.inflate(inflater, container, true);
        // The country code dialog gets its AreaSelectedCallback before it is shown, so the picked
        // area reaches this fragment.
        binding.areaWrap.setOnClickListener(v -> {
            CountryCodeDialog dialog = new CountryCodeDialog(getContext());
            dialog.pending = new AreaSelectedCallback(this, dialog);
            dialog.show();
        });
        binding.clearPhoneBtn.setOnClickListener(v -> binding.phoneEt.setText(""));
        // The clear button is shown only while the phone field has text, for example hidden at ""
        // and visible at "1".
        binding.phoneEt.addTextChangedListener(new SimpleWatcher(s ->
                binding.clearPhoneBtn.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE)));
        binding.nextStepBtn.setOnClickListener(v -> sendCode());
        binding.wxLoginImg.setOnClickListener(v -> {
            // The WeChat app must be installed before an auth request is sent; otherwise only a
            // toast is shown.
            if (!WxApiProvider.getApi(getContext()).isWXAppInstalled()) {
                ToastUtils.showRes(R.string.not_install_wechat_tip);
            } else {
                WXEntryActivity.requestAuth(getContext(), new WxLoginHandler(this));
            }
        });
        binding.testBtn.setVisibility(View.GONE);
        return container;
    }

    /**
     * Strips every "+", so "+44" is sent as "44"; an area of only "+" becomes empty and is
     * rejected by sendCode.
     */
    public final String getArea() {
        return binding.areaTv.getText().toString().replace("+", "");
    }

    public final String getPhone() {
        return binding.phoneEt.getText().toString();
    }

    /**
     * Asks for a sign-in code for the phone; on success the code page shows.
     */
    public final void sendCode() {
        // Area is checked before phone, so with both empty only the area prompt is shown.
        if (TextUtils.isEmpty(getArea())) {
            ToastUtils.showRes(R.string.please_input_area_code);
            return;
        }
        if (TextUtils.isEmpty(getPhone())) {
            ToastUtils.showRes(R.string.input_phone_number);
            return;
        }
        // Values are read on the main thread and captured here because the request below runs on
        // an IO thread.
        String area = getArea();
        String phone = getPhone();
        disposables.add(Observable.fromCallable(() -> {
                    // The Retrofit call runs synchronously inside fromCallable; a null body is
                    // turned into an exception so the error handler shows a toast instead of the
                    // success path running on null.
                    BaseResp resp = ApiHolder.api.sendLoginCode("login", area, phone).execute().body();
                    if (resp == null) {
                        throw new IllegalStateException("empty response");
                    }
                    return resp;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // The server message is shown whatever the code is; only code 0 moves on to
                    // the code page.
                    ToastUtils.show(resp.getMsg(), Toast.LENGTH_SHORT);
                    if (resp.getCode() == 0) {
                        showCodePage();
                    }
                }, e -> ToastUtils.show(e.getMessage(), Toast.LENGTH_SHORT)));
    }

    /**
     * The code page: the digits typed go into the six boxes; the sixth signs in.
     */
    public final void showCodePage() {
        // The views and watchers are set up once; a later resend only refreshes the number, clears
        // the input and restarts the countdown.
        if (codeBinding == null) {
            codeBinding = FragmentLoginCodeBinding.inflate(LayoutInflater.from(getContext()), container, false);
            // The six visible boxes only mirror code0Et, the one field that takes input.
            EditText[] boxes = {codeBinding.code1Et, codeBinding.code2Et, codeBinding.code3Et,
                    codeBinding.code4Et, codeBinding.code5Et, codeBinding.code6Et};
            codeBinding.code0Et.addTextChangedListener(new SimpleWatcher(s -> {
                for (int i = 0; i < boxes.length; i++) {
                    // Box i shows character i, or nothing past the end; typing "123" fills boxes
                    // one to three and clears four to six.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // Any earlier verification error is hidden as soon as the input changes.
                codeBinding.verifyErrorMsgTv.setVisibility(View.GONE);
                // Longer input is cut to six digits, and the check runs again on every change
                // while six or more characters are present.
                if (s.length() >= boxes.length) {
                    verifyCode(s.toString().substring(0, boxes.length));
                }
            }));
            codeBinding.resendCodeTv.setOnClickListener(v -> sendCode());
        }
        // The area and phone are read again here, so the page shows what the phone page holds now;
        // area "44" and phone "123" show as "+44 123".
        codeBinding.phoneNumTv.setText(String.format(Locale.getDefault(), "+%s %s", getArea(), getPhone()));
        // Clearing the input also runs the watcher, which empties all six boxes and hides the
        // error; length 0 never triggers verification.
        codeBinding.code0Et.setText("");
        container.removeAllViews();
        container.addView(codeBinding.getRoot());
        codeBinding.code0Et.requestFocus();
        // The resend link is disabled from here until the countdown ends.
        startResendCountdown();
    }

    /**
     * Remembers the link's current label and disables it; each tick writes the formatted
     * countdown, an error only re-enables the link, and completion restores the saved label and
     * re-enables it.
     */
    public final void startResendCountdown() {
        CharSequence text = codeBinding.resendCodeTv.getText();
        codeBinding.resendCodeTv.setEnabled(false);
        // interval starts at once and ticks every second; take(31) ends it after the thirty-first
        // tick, roughly thirty seconds later, and RepeatCounter(30) maps each tick to the number
        // shown.
        disposables.add(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(31)
                .map(new RepeatCounter(30))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(seconds -> codeBinding.resendCodeTv.setText(String.format(Locale.getDefault(),
                                getString(R.string.verify_code_countdown_format), seconds)),
                        e -> codeBinding.resendCodeTv.setEnabled(true),
                        () -> {
                            // The label saved before the countdown started is put back, so the
                            // countdown text never stays.
                            codeBinding.resendCodeTv.setText(text);
                            codeBinding.resendCodeTv.setEnabled(true);
                        }));
    }

    /**
     * Each attempt creates its own loading dialog and hands both the verify request and the UI
     * callback to loginWithCode.
     */
    public final void verifyCode(String code) {
        LoadingDialog dialog = new LoadingDialog(getActivity());
        loginWithCode(ApiHolder.api.verifyLoginCode(getArea(), getPhone(), code), new ApiRequest.RequestCallback() {
            @Override
            public void onStart() {
                // onStart shows the loading dialog and onFinish always dismisses it, on success
                // and on failure.
                dialog.dialog.show();
            }

            @Override
            public void onFinish(boolean isSuccess, Throwable t, String bodyString) {
                dialog.dialog.dismiss();
                if (isSuccess) {
                    ToastUtils.show(bodyString, Toast.LENGTH_SHORT);
                    // The fragment may already be detached when the reply arrives, so getActivity
                    // can be null and then nothing is finished.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_OK);
                        // Finishes the sign-in Activity and removes its task, after marking the
                        // result as RESULT_OK for the caller.
                        activity.finishAndRemoveTask();
                    }
                } else {
                    // On failure the input stays as typed and the server text is shown under the
                    // boxes until the next change hides it.
                    codeBinding.verifyErrorMsgTv.setVisibility(View.VISIBLE);
                    codeBinding.verifyErrorMsgTv.setText(bodyString);
                }
            }
        });
    }

    /**
     * Runs a sign-in request (code or WeChat) and stores the account it answers with.
     */
    public void loginWithCode(Observable<Response<LoginResp>> observable, ApiRequest.RequestCallback callback) {
        // The request goes through ApiRequest.login with the AccountManager app view model;
        // keeping the disposable here lets onDestroyView cancel it.
        disposables.add(ApiRequest.login(appViewModel(AccountManager.class), observable, callback));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes pending requests and the countdown, so their callbacks cannot reach bindings
        // whose views are gone.
        disposables.clear();
    }

    /**
     * Text watcher that only cares about the text after a change.
     */
    public static final class SimpleWatcher implements TextWatcher {
        /**
         * Takes an RxJava Consumer because its accept method may throw a checked Throwable.
         */
        public final io.reactivex.rxjava3.functions.Consumer<Editable> after;

        public SimpleWatcher(io.reactivex.rxjava3.functions.Consumer<Editable> after) {
            this.after = after;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A failure in the callback is logged and swallowed, so it never reaches the text
            // field that fired the change.
            try {
                after.accept(s);
            } catch (Throwable e) {
                LogUtils.error(e.getMessage());
            }
        }
    }
}
