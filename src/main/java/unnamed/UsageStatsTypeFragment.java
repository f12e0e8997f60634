/*
 * Binds the usage stats type toggle from the settings bundle. Single-app mode checks the one-app
 * button and shows the app chooser chip; otherwise the all-app button is checked and the chip is
 * hidden.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.usage.stats.databinding.AppwidgetUsageStatsViewFeatureStatsTypeBinding;

public class UsageStatsTypeFragment extends BindableFeature<AppwidgetUsageStatsViewFeatureStatsTypeBinding> {

    public static boolean isSingleApp(JsonBundle nd) {
        // A missing "stats_single_app" value counts as true, so single-app mode is the default.
        return nd.getWithDefault("stats_single_app", boolean.class, Boolean.TRUE).booleanValue();
    }

    public static String getAppPackageName(JsonBundle nd) {
        return nd.getWithDefault("app_package_name", String.class, null);
    }

    @Override
    public void bind(JsonBundle nd) {
        if (isSingleApp(nd)) {
            binding.toggleGroupStatsType.check(R.id.btn_one_app);
            binding.btnSelectOneAppChip.setVisibility(View.VISIBLE);
        } else {
            binding.toggleGroupStatsType.check(R.id.btn_all_app);
            binding.btnSelectOneAppChip.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindListeners(JsonBundle nd) {
        // bind runs before the listeners are attached, so setting the initial check does not reach
        // StatsSingleAppListener.
        bind(nd);
        binding.toggleGroupStatsType.setOnCheckedChangeListener(new StatsSingleAppListener(this));
        binding.btnSelectOneAppChip.setOnClickListener(new UsageStatsPermissionClickListener(this));
    }
}
