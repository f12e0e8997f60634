/*
 * Dismisses the loading dialog and then shows a short toast with the export-error string followed
 * by the exception's message.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.utils.ToastUtils;

/**
 * 导出中发生错误时提示的Toast
 */
public final class ExportErrorToast implements Runnable {
    public final LoadingDialogHelper callback;
    public final Activity activity;
    public final Exception exception;

    public ExportErrorToast(LoadingDialogHelper loadingDialogHelper, Activity activity, Exception ex) {
        this.callback = loadingDialogHelper;
        this.activity = activity;
        this.exception = ex;
    }

    @Override
    public final void run() {
        final LoadingDialogHelper callback = this.callback;
        final Activity activity = this.activity;
        final Exception exception = this.exception;
        callback.dismiss();
        // The message is joined by string concatenation, so a null message shows up as the text
        // "null".
        ToastUtils.show(activity.getString(R.string.export_error) + exception.getMessage(), Toast.LENGTH_SHORT);
    }
}
