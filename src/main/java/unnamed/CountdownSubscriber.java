/*
 * Observer of the countdown labels. onSubscribe stores the Disposable in the fragment, saves the
 * button's current text and disables the button. Each label then replaces the text, and completion
 * or an error restores the saved text and enables the button again.
 */
package unnamed;

import android.widget.TextView;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Shows the countdown on the "get code" button, which stays disabled until the countdown ends.
 */
public final class CountdownSubscriber implements Observer<String> {

    public final BindPhoneDialogFragment fragment;
    public CharSequence originalText;

    public CountdownSubscriber(BindPhoneDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The fragment keeps the Disposable so it can stop the countdown itself.
        fragment.disposable = d;
        TextView button = fragment.viewBinding.getCodeBtn;
        originalText = button.getText();
        button.setEnabled(false);
    }

    @Override
    public void onNext(String label) {
        fragment.viewBinding.getCodeBtn.setText(label);
    }

    @Override
    public void onError(Throwable e) {
        // An error ends the countdown the same way as completion, so the button is restored in
        // both cases.
        onComplete();
    }

    @Override
    public void onComplete() {
        TextView button = fragment.viewBinding.getCodeBtn;
        button.setText(originalText);
        button.setEnabled(true);
    }
}
