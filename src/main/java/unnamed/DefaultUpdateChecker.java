/*
 * Version check in three steps. checkVersion stamps the check time and calls check. check runs
 * VersionCheckSource on the io scheduler, compares the returned code with CURRENT_VERSION_CODE on
 * the main thread and reports to an UpdateResultListener. notifyResult then turns a VersionMeta
 * into a dialog whose second button opens its URL.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.bean.VersionMeta;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Checks for a newer version of the app ({@link VersionCheckSource}) and offers it.
 */
public class DefaultUpdateChecker implements UpdateChecker {

    /**
     * Version code of this build.
     */
    public static final int CURRENT_VERSION_CODE = 238;

    /**
     * Subscription of the latest check, kept so that a new check can cancel it.
     */
    public Disposable versionDisposable;

    public Disposable configDisposable;

    /**
     * The daily check at start: the day is recorded so it runs once a day.
     */
    public void checkVersion(Activity activity, UpdateResultListener listener) {
        // The time is stored before the check runs, so a failed check still counts for that day.
        ConfigStore.store.putLong("SP_KEY_VERSION_CHECK_DATE", System.currentTimeMillis());
        check(activity, listener);
    }

    /**
     * Fetches the latest version's description and tells the listener whether it is newer than
     * this build.
     */
    public void check(Context context, UpdateResultListener listener) {
        // A check that is still running is disposed first, so its late result never reaches a
        // listener.
        if (versionDisposable != null) {
            versionDisposable.dispose();
        }
        versionDisposable = Observable.create(VersionCheckSource.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(meta -> {
                    VersionMeta versionMeta = (VersionMeta) meta;
                    // The comparison is strictly greater: a server code of 238 reports no update
                    // for this build, while 239 reports one.
                    listener.onResult(versionMeta.getVersionCode() > CURRENT_VERSION_CODE, versionMeta);
                }, e -> listener.onError((Throwable) e));
    }

    /**
     * Shows the newer version's notes; "update" opens its download page.
     */
    public void notifyResult(Context context, Object newVersion) {
        // Nothing is shown without a context or when the result is not a VersionMeta, e.g. a null
        // result.
        if (context == null || !(newVersion instanceof VersionMeta)) {
            return;
        }
        VersionMeta meta = (VersionMeta) newVersion;
        CommAlertDialog dialog = new CommAlertDialog(context, false);
        dialog.setTitle(meta.getVersionName());
        dialog.setMessage2(meta.getDetail());
        dialog.setFirstButtonText(R.string.cancel);
        // Cancel only closes the dialog.
        dialog.setFirstButtonListener(DismissOnlyListener.INSTANCE);
        dialog.setSecondButtonText(R.string.check_update);
        dialog.setSecondButtonListener((d, v) -> {
            d.dialog.dismiss();
            // With an empty or null URL the button only closes the dialog.
            if (!TextUtils.isEmpty(meta.getUrl())) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(meta.getUrl()));
                // NEW_TASK is required because context may be a non-Activity Context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Starting the viewer can fail, e.g. when no app handles the URL; the error is
                // logged and nothing else happens.
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    LogUtils.error("open update url error " + e.getMessage());
                }
            }
        });
        dialog.dialog.show();
    }
}
