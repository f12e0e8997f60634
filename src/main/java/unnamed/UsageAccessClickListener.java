/*
 * Opens the system usage access settings screen from the feature's context, then shows a fixed
 * toast message.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalsatec.core.utils.ToastUtils;

public final class UsageAccessClickListener implements View.OnClickListener {
    public final UsageStatsPermissionFeature host;

    @Override
    public final void onClick(View v) {
        Context context = host.getContext();
        Intent intent = new Intent();
        intent.setAction("android.settings.USAGE_ACCESS_SETTINGS");
        // A context outside an activity needs this flag in order to start an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // startActivity returns without waiting for the settings screen to close, so the toast
        // appears right after the launch.
        ToastUtils.show("\u8bf7\u6388\u6743\u4e07\u8c61\u5c0f\u7ec4\u4ef6\u3010APP \u4f7f\u7528\u60c5\u51b5\u8bbf\u95ee\u3011\u6743\u9650",
                0);
    }

    public UsageAccessClickListener(UsageStatsPermissionFeature host) {
        this.host = host;
    }
}
