package unnamed;

import java.io.IOException;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseDispatchRunnable implements Runnable {
    public final RequestCallbackWrapper caller;
    public final Callback callback;
    public final Response response;

    @Override
    public final void run() {
        RequestCallbackWrapper callTask = this.caller;
        Callback callback = this.callback;
        Response response = this.response;
        // Cancellation is checked when the task runs, not when the response arrived. A call
        // cancelled in between is reported as a failure with a "Canceled" IOException.
        if (callTask.call.canceler.isCanceled()) {
            callback.onFailure(callTask.call, new IOException("Canceled"));
        } else {
            callback.onResponse(callTask.call, response);
        }
    }

    public ResponseDispatchRunnable(RequestCallbackWrapper caller, Callback callback, Response response) {
        this.caller = caller;
        this.callback = callback;
        this.response = response;
    }
}
