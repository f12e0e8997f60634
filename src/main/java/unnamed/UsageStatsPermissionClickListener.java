/*
 * On click, checks for usage-stats access. If access is granted, it opens AppListActivity through
 * the host's owner and sends the result to a PackageNameResultCallback. Otherwise it shows a
 * cancelable dialog explaining the permission. That dialog has a button handled by
 * GrantPermissionClickListener and a cancel button with no listener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

public final class UsageStatsPermissionClickListener implements View.OnClickListener {
    public final UsageStatsTypeFragment host;

    @Override
    public final void onClick(View v) {
        UsageStatsTypeFragment usageStatsTypeFragment = this.host;
        UsageStatsTypeFragment host = usageStatsTypeFragment;

        if (UsageStatsUtils.hasUsageStatsPermission(host.getContext())) {
            Intent intent = new Intent(host.getContext(), AppListActivity.class);
            host.owner.startActivityForResultWithCallback(intent, new PackageNameResultCallback(host));
            // Returning here keeps the permission dialog from appearing once access is already
            // granted.
            return;
        }
        CommAlertDialog commDialog = new CommAlertDialog(host.getContext(), false);
        commDialog.setTitle("权限申请");
        commDialog.setMessage("该功能需要【使用情况访问权限】才可正常使用，获取权限只用于统计app使用情况");
        commDialog.dialog.setCancelable(true);
        commDialog.dialog.setCanceledOnTouchOutside(true);
        commDialog.setSecondButton("进入授权界面", new GrantPermissionClickListener(host));
        // The cancel button gets a null listener, so what a tap does is left to CommAlertDialog.
        commDialog.setFirstButton("取消", null);
        commDialog.dialog.show();
    }

    public UsageStatsPermissionClickListener(UsageStatsTypeFragment host) {
        this.host = host;
    }
}
