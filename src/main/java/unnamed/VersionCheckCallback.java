/*
 * Turns the update check's answer into feedback on the home tab. When the app is current it shows
 * a short toast. Otherwise it passes the new version to the view model's notifyResult. Errors show
 * their message as a toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.dalsatec.core.utils.ToastUtils;

/**
 * Result of the version check the home tab starts (an issued widget this version doesn't know):
 * offers the newer version, or says this one is the latest.
 */
public final class VersionCheckCallback implements UpdateResultListener {

    public final HomeFragment fragment;

    public VersionCheckCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean needUpgrade, Object newVersion) {
        Context context = fragment.getContext();
        // The fragment may be detached by the time the check returns; without a context, nothing
        // is shown.
        if (context == null) {
            return;
        }
        if (!needUpgrade) {
            ToastUtils.show(context.getString(R.string.is_the_latest_version), Toast.LENGTH_SHORT);
        } else {
            ((DefaultUpdateChecker) fragment.viewModel).notifyResult(context, newVersion);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.show(throwable.getMessage(), Toast.LENGTH_SHORT);
    }
}
