/*
 * Settings feature that shows whether usage-stats access is granted and opens the access screen
 * when tapped.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.usage.stats.databinding.AppwidgetUsageStatsViewFeaturePermissionBinding;

public class UsageStatsPermissionFeature extends BindableFeature<AppwidgetUsageStatsViewFeaturePermissionBinding> {

    @Override
    public void bind(JsonBundle options) {
        // Checked again on each bind rather than cached.
        boolean permission = UsageStatsUtils.hasUsageStatsPermission(getContext());
        binding.featureSubtitleTv.setText(permission ? R.string.authorized : R.string.unauthorized);
    }

    /**
     * Only the tap listener is set here; the subtitle text comes from bind.
     */
    @Override
    public void bindListeners(JsonBundle options) {
        // 打开使用情况访问权限
        binding.entryAppUsageStatsLayout.setOnClickListener(new UsageAccessClickListener(this));
    }
}
