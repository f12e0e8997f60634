/*
 * Dialog fragment that looks up a check-in item by the uid in its extras when created. If the item
 * exists, it shows a loading dialog and calls the check-in API with the current time and that uid.
 * Otherwise it shows a non-cancelable alert whose button exits. The fragment's own view is a blank
 * View.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CheckInDetailFragment2 extends BaseDialogFragment {



    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing key yields null; getItemById then binds NULL, finds no row, and the alert
        // branch runs.
        String uid = extras.getWithDefault("check_in_uid", String.class,null);
        CheckInItem itemEntity = CheckInDatabase.getDatabase().getCheckInDao().getItemById(uid);
        if (itemEntity!=null){
            LoadingDialog dialog = new LoadingDialog(getContext());
            // The request is subscribed on the computation scheduler, and its mapped result is
            // delivered on the main thread to a subscriber that holds this fragment and the
            // dialog.
            CheckInApi.ApiHolder.api.clickCheckIn(System.currentTimeMillis (),itemEntity.uid).subscribeOn(Schedulers.computation()).map(new CheckInClickMapper(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckInSubscriber3(this,dialog));

        }else{
            new AlertDialog.Builder(getContext()).setCancelable(false).setTitle("提示").setMessage("该打卡项不存在，请重试当前操作").setPositiveButton("退出",new ExitClickListener(
                    this
            )).show();
        }

        View view = new View(getContext());
        return view;
    }


    /**
     * After a successful check-in the widget that opened this dialog is redrawn.
     */
    public void refreshAfterCheckIn() {
        AppWidgetCenter.instance.notifyWidgetById(systemWidgetId);
    }
}
