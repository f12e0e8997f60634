/*
 * Drives a phone-binding screen. It reads an area code, phone number and verification code from
 * the bound views and checks that the needed ones are filled. It then either requests a code or
 * submits the binding, and reports each result through a toast. A successful code request starts a
 * per-second countdown built as an Rx chain. A successful bind or the close button finishes the
 * host activity and removes its task.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.databinding.FragmentBindPhoneDialogBinding;
import com.dalsatec.core.utils.ToastUtils;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;

public class BindPhoneDialogFragment extends BaseBindingFragment2<FragmentBindPhoneDialogBinding> implements View.OnClickListener {
    /**
     * Holds a subscription that onDestroy disposes if it is non-null.
     */
    public Disposable disposable;
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // All four buttons share this fragment as their listener, and onClick tells them apart by
        // comparing the clicked view against each binding field.
        viewBinding.clearPhoneBtn.setOnClickListener(this);
        viewBinding.closeBtn.setOnClickListener(this);
        viewBinding.bindBtn.setOnClickListener(this);
        viewBinding.getCodeBtn.setOnClickListener(this);

        viewBinding.phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so the clear button shows once the first character is
                // typed and hides again whenever the field becomes empty, including after the
                // clear button empties it.
                viewBinding.clearPhoneBtn.setVisibility(editable.toString().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each branch checks the fields in the order area code, phone, code and returns at the
        // first empty one, so a tap shows at most one validation toast.
        if (view == viewBinding.bindBtn) {
            String[] inputs = getInputs();
            if (TextUtils.isEmpty(inputs[0])) {
                ToastUtils.showRes(R.string.please_input_area_code);
                return;
            }
            if (TextUtils.isEmpty(inputs[1])) {
                ToastUtils.showRes(R.string.input_phone_number);
                return;
            }
            if (TextUtils.isEmpty(inputs[2])) {
                ToastUtils.showRes(R.string.input_verify_code);
                return;
            }

            // The loading dialog is shown in onStart and dismissed in onResult whatever the
            // outcome.
            LoadingDialog holder = new LoadingDialog(getContext());
            // Plus signs are stripped from the area code before the request, so "+86" is sent as
            // "86"; the phone and code go as typed.
            requestLogin(ApiHolder.api.verifyBindPhoneCode(inputs[0].replace("+", ""), inputs[1], inputs[2]),
                    new RequestCallback() {
                        @Override
                        public void onStart() {
                            holder.dialog.show();
                        }

                        @Override
                        public void onResult(boolean success, Throwable throwable, String msg) {
                            // The returned message is shown on success and on failure alike; only
                            // success finishes the activity and its task.
                            ToastUtils.show(msg, 0);
                            holder.dialog.dismiss();
                            if (success) {
                                getActivity().finishAndRemoveTask();
                            }
                        }
                    });
        } else if (view == viewBinding.getCodeBtn) {
            String[] inputs = getInputs();
            if (TextUtils.isEmpty(inputs[0])) {
                ToastUtils.showRes(R.string.please_input_area_code);
                return;
            }
            if (TextUtils.isEmpty(inputs[1])) {
                ToastUtils.showRes(R.string.input_phone_number);
                return;
            }
            // Requests a code with the fixed type "bind" and the area code unchanged; the
            // countdown starts only when the request reports success.
            sendCode("bind", inputs[0], inputs[1], new CodeRequestCallback() {
                @Override
                public void onResult(boolean success, Throwable throwable, String msg) {
                    ToastUtils.show(msg, 0);
                    if (success) {
                        startCountDown();
                    }
                }
            });

        } else if (view == viewBinding.clearPhoneBtn) {
            viewBinding.phoneEt.setText("");
        } else if (view == viewBinding.closeBtn) {
            getActivity().finishAndRemoveTask();
        }
    }

    // Emits one tick per second for 31 ticks and shows the remaining time on the main thread.
    private void startCountDown() {
        // The interval emits 0 at once and then one value per second, so take(31) completes the
        // stream after about 30 seconds.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(31)
                .subscribeOn(Schedulers.computation())
                .map(new RepeatCounter(30))
                .map(new CountdownLabelMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownSubscriber(this));
    }

    /**
     * The index order is fixed as area code, phone, code, and onClick reads inputs by position, so
     * reordering this array would misroute the checks and the request arguments.
     */
    public final String[] getInputs() {
        return new String[]{
                viewBinding.areaTv.getText().toString(),
                viewBinding.phoneEt.getText().toString(),
                viewBinding.codeEt.getText().toString()};
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copying the field into a local means the null check and the dispose call act on the same
        // reference.
        Disposable d = disposable;
        if (d != null) {
            d.dispose();
        }
    }

}
