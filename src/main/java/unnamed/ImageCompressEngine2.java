/*
 * Compresses images through PictureSelector's CompressEngine hook. onCompress shows a loading
 * dialog and runs an ImageCompressTask for the list on the computation scheduler, then returns to
 * the main thread. On completion it dismisses the dialog and hands the same list to the callback.
 * On error it dismisses the dialog and toasts the message, and the callback is not called. create
 * builds an output directory under a parent folder for each engine.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnCallbackListener;
import com.dalsatec.core.utils.ToastUtils;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.io.File;
import java.util.List;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ImageCompressEngine2 implements CompressEngine {

    public final int sizeLimit;
    public final int sizeThreshold;
    public final String outputDir;

    public ImageCompressEngine2(int sizeLimit, String compressTempDir) {
        this.sizeLimit = sizeLimit;
        this.sizeThreshold = sizeLimit;
        this.outputDir = compressTempDir;
    }

    /**
     * The output directory is parentDir plus a separator and a generated id; for example, "/cache"
     * becomes "/cache/<id>".
     */
    public static ImageCompressEngine2 create(int sizeLimit, String parentDir) {
        StringBuilder builder = StringUtils.builder(parentDir);
        String compressTempDir = builder.append(File.separator).append(IdGenerator.generateId()).toString();
        return new ImageCompressEngine2(sizeLimit, compressTempDir);
    }

    @Override
    public void onCompress(Context context, List<LocalMedia> list, OnCallbackListener<List<LocalMedia>> callback) {
        LoadingDialog loading = new LoadingDialog(context);
        loading.dialog.show();
        ImageCompressTask task = new ImageCompressTask(this, list, context);
        // subscribeOn moves compression off the UI thread, and observeOn brings the terminal
        // events back to the main thread, where the dialog is dismissed and the callback runs.
        new ObservableCreate<>(task)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        loading.dialog.dismiss();
                        ToastUtils.show(throwable.getMessage(), Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onComplete() {
                        loading.dialog.dismiss();
                        //返回压缩后的地址信息
                        callback.onCall(list);
                    }
                });
    }
}
