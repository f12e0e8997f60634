/*
 * Shared, stateless RxJava consumer that shows an error's message as a toast.
 */
package unnamed;

import com.dalsatec.core.utils.ToastUtils;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorToastConsumer implements Consumer {
    public static final ErrorToastConsumer INSTANCE;

    @Override
    public final void accept(Object error) {
        // The cast throws ClassCastException if anything other than a Throwable is passed in.
        Throwable throwable = (Throwable) error;
        ToastUtils.show(throwable.getMessage(), 0);
    }

    static {
        ErrorToastConsumer instance = new ErrorToastConsumer();
        INSTANCE = instance;
    }
}
