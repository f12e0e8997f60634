/*
 * Reacts to a version check for the profile fragment: no upgrade shows a short toast with the
 * latest-version text, while an upgrade forwards the new version and the fragment's context to the
 * fragment's update checker. Errors are ignored.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.profile.MainProfileFragment;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.utils.ToastUtils;

/**
 * 获取最新版本的回调
 */
public class UpdateCheckCallback implements UpdateResultListener {
    public final MainProfileFragment fragment;

    public UpdateCheckCallback(MainProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean needUpgrade, Object newVersion) {
        // The app context, not the fragment's, supplies the text, so this branch does not depend
        // on the fragment being attached.
        if (!needUpgrade) {
            Context util = UsageStatsUtils.getAppContext();
            final String latest_version = util.getString(R.string.is_the_latest_version);
            ToastUtils.show(latest_version, Toast.LENGTH_SHORT);
        } else {
            // The cast assumes the checker is a DefaultUpdateChecker. getContext() returns null if the
            // fragment is detached.
            UpdateChecker mgr = fragment.updateChecker;
            Context context = fragment.getContext();
            ((DefaultUpdateChecker) mgr).notifyResult(context, newVersion);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // do nothing
    }
}
