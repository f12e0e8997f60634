/*
 * RxJava observer that wraps a check-in finish request in a loading dialog, which opens on
 * subscribe and closes on either error or completion. Each emitted response updates the
 * finish-time preference summary, shows the server message as a toast and refreshes the widget.
 * Only completion closes the activity's task; after an error the user stays on the page.
 */
package unnamed;

import android.text.format.DateUtils;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.check.in.data.bean.CheckInFinishResp;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.dalsatec.core.utils.ToastUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CheckInFinishSubscriber implements Observer {
    public final LoadingDialog holder;
    public final CheckInDetailFragment.CheckInPreferenceFragment fragment;

    public CheckInFinishSubscriber(CheckInDetailFragment.CheckInPreferenceFragment fragment, LoadingDialog holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
        holder.dialog.show();

    }

    @Override
    public void onNext(Object o) {
        // The observer is raw, so every emitted value must be a CheckInFinishResp for this cast to
        // succeed.
        CheckInFinishResp resp = (CheckInFinishResp) o;
        // The summary shows the item's own finishTime with date, time and year, not a field of the
        // response.
        fragment.finishTimePref.setSummary(DateUtils.formatDateTime(fragment.getContext(), fragment.checkInItem.finishTime, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR));
        ToastUtils.show(resp.getMsg(), 0);
        AppWidgetCenter.instance.notifyWidgetById(fragment.widgetId);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        LogUtils.error(e.getMessage());
        ToastUtils.show(e.getMessage(), 0);
        holder.dialog.dismiss();
    }

    @Override
    public void onComplete() {
        holder.dialog.dismiss();
        fragment.getActivity().finishAndRemoveTask();
    }
}
