/*
 * Picture-selector compress engine that runs a LocalMediaCopyTask over the chosen media on the
 * computation scheduler and reports back on the main thread. The listener gets the original list
 * whether the task completes or fails, so the picker receives a result on either ending.
 */
package unnamed;

import android.content.Context;

import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnCallbackListener;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.List;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ImageCompressEngine implements CompressEngine {
    public final String path;

    public ImageCompressEngine(String path) {
        this.path = path;
    }

    @Override
    public void onCompress(Context context, List<LocalMedia> list, OnCallbackListener<List<LocalMedia>> listener) {
        // ObservableCreate makes the task the subscribe source; subscribeOn moves that work off
        // the calling thread, and observeOn brings the callbacks back to the main thread.
        new ObservableCreate<>(new LocalMediaCopyTask(this, list))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // Emitted values are ignored; only the end of the stream matters here.
                    @Override
                    public void onNext(Object callback) {
                    }

                    // When copying fails, the listener still gets the list so the picker is not left waiting.
                    @Override
                    public void onError(Throwable e) {
                        listener.onCall(list);
                    }

                    @Override
                    public void onComplete() {
                        // The listener gets back the same list object it passed in, not a new
                        // list.
                        listener.onCall(list);
                    }
                });
    }
}
