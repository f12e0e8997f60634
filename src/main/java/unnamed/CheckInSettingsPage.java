/*
 * bindListeners wires the sync button on the bound layout; the settings bundle is not used here.
 */
package unnamed;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.widget.check.in.databinding.AppwidgetCheckInViewFeatureCheckInDownloadBinding;

/**
 * Check-in setting row that downloads the account's check-ins (SyncCallback); it needs a login.
 */
public class CheckInSettingsPage extends BindableFeature<AppwidgetCheckInViewFeatureCheckInDownloadBinding> {

    @Override
    public void bindListeners(JsonBundle settings) {
        binding.syncBtn.setOnClickListener(v -> {
            // Login is checked on every press, so a user who logs in later can sync without
            // rebinding.
            if (RaccoonComm.isLogin()) {
                // The download is enqueued asynchronously, and SyncCallback receives its outcome.
                CheckInApi.ApiHolder.api.downloadCheckIns().enqueue(new SyncCallback());
            } else {
                ToastUtils.showRes(R.string.please_login);
            }
        });
    }
}
