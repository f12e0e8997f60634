/*
 * Acts as an RxJava observer for an add-check-in request. onNext shows the response message and
 * asks AppWidgetCenter to refresh the parent's widget. onError and onComplete both close the
 * loading dialog and the parent's add dialog.
 */
package unnamed;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.check.in.data.bean.CheckInAddResp;
import com.dalsatec.core.utils.ToastUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CheckInAddCallback implements Observer {
  /**
   * 执行等待中的对话框
   */
  public final LoadingDialog loadingDialog;
  public final CheckInAddFragment parent;

  public CheckInAddCallback(CheckInAddFragment parent, LoadingDialog loadingDialog) {
    this.parent = parent;
    this.loadingDialog = loadingDialog;
  }

  @Override
  public void onSubscribe(Disposable disposable) {

  }

  @Override
  public void onNext(Object o) {
    // The cast assumes every emitted item is a CheckInAddResp.
    CheckInAddResp response = (CheckInAddResp) o;
    ToastUtils.show(response.getMsg(), 0);
    AppWidgetCenter.instance.notifyWidgetById(parent.systemWidgetId);
  }

  @Override
  public void onError(Throwable e) {
    // The dialogs are also closed here because a stream ends with either onError or onComplete,
    // never both.
    e.printStackTrace();
    ToastUtils.show(e.getMessage(), 0);
    loadingDialog.dialog.dismiss();
    parent.addDialog.dialog.dismiss();
  }

  @Override
  public void onComplete() {
    loadingDialog.dialog.dismiss();
    parent.addDialog.dialog.dismiss();
  }
}
