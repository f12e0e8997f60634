/*
 * Hands a finished Retrofit response to its callback. Cancellation is checked when the runnable
 * runs, so a call canceled after the response arrived is reported as an IOException failure.
 */
package unnamed;

import java.io.IOException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseDispatchRunnable implements Runnable {
    public final Call caller;
    public final Callback callback;
    public final Response response;

    @Override
    public final void run() {
        Call callTask = this.caller;
        Callback callback = this.callback;
        Response response = this.response;
        if (callTask.isCanceled()) {
            callback.onFailure(callTask, new IOException("Canceled"));
        } else {
            callback.onResponse(callTask, response);
        }
    }

    public ResponseDispatchRunnable(Call caller, Callback callback, Response response) {
        this.caller = caller;
        this.callback = callback;
        this.response = response;
    }
}
