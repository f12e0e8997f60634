/*
 * Runs a Callback's compute on AsyncTask's background thread. onStart is called before the work
 * and onFinish or onError after it, both on the main thread.
 */
package unnamed;

import android.os.AsyncTask;

public class CallbackAsyncTask<T, P, R> extends AsyncTask<T, P, R> {

    public Callback<T, R> callback;

    /**
     * Error passed to onError when compute returns null without throwing. If compute throws, that
     * exception replaces it.
     */
    public Exception exception = new Exception("crash");

    public CallbackAsyncTask(Callback<T, R> call) {
        this.callback = call;
    }

    @Override
    public R doInBackground(T... params) {
        try {
            return callback.compute(params);
        } catch (Exception e) {
            exception = e;
            return null;
        }
    }

    @Override
    public void onPostExecute(R r) {
        super.onPostExecute(r);
        // A null result always counts as failure, so compute cannot report success with null.
        if (r != null) {
            callback.onFinish(r);
        } else {
            callback.onError(exception);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        callback.onStart();
    }

    public interface Callback<T, R> {

        R compute(T... param);

        void onStart();

        void onFinish(R result);

        void onError(Exception e);
    }

}
