package unnamed;

import java.io.IOException;

public final class ResponseDispatchRunnable implements Runnable {
    public final RequestCallbackWrapper caller;
    public final ResponseCallback callback;
    public final HttpResult response;

    @Override
    public final void run() {
        RequestCallbackWrapper callTask = this.caller;
        ResponseCallback callback = this.callback;
        HttpResult response = this.response;
        // Cancellation is checked when the task runs, not when the response arrived. A call
        // cancelled in between is reported as a failure with a "Canceled" IOException.
        if (callTask.call.canceler.isCanceled()) {
            callback.onFailure(callTask.call, new IOException("Canceled"));
        } else {
            callback.onResponse(callTask.call, response);
        }
    }

    public ResponseDispatchRunnable(RequestCallbackWrapper caller, ResponseCallback callback, HttpResult response) {
        this.caller = caller;
        this.callback = callback;
        this.response = response;
    }
}
