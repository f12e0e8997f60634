/*
 * Shows and edits what a widget tap launches, stored as a string under "launch_app_pkg_2". bind
 * picks a display by the string's scheme prefix, and any other value is treated as an installed
 * package name. bindListeners sets the plain title and hooks the clear and select-action buttons,
 * whose handlers get this section.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTemplateLaunchBinding;

import java.util.Locale;
import com.bumptech.glide.Glide;

public class LaunchAppSection extends BindableFeature<CommViewFeatureTemplateLaunchBinding> {
    public final String title;

    public LaunchAppSection(boolean hideDivider, String title) {
        this.title = title;
    }

    @Override
    public void bind(JsonBundle extra) {
        // An empty or missing value hides the launch row.
        String pkg = extra.getWithDefault("launch_app_pkg_2", String.class, null);
        if (TextUtils.isEmpty(pkg)) {
            binding.wrapApk.setVisibility(View.GONE);

        } else if (pkg.startsWith("quickStart://")) {
            try {
                ParcelableEntry quickStart = QuickStartRepository.query("" + Integer.parseInt(pkg.substring(13))).get(0);
                binding.wrapApk.setVisibility(View.VISIBLE);
                binding.apkIcon.setVisibility(View.VISIBLE);
                // The entry's count field is used as the icon resource and tinted grey.
                binding.apkIcon.setImageResource(quickStart.count);
                binding.apkIcon.setColorFilter(getContext().getResources().getColor(R.color.grey_700));
                binding.apkLabel.setText(quickStart.title);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (pkg.startsWith("alipayMiniApp://")) {
            // The display name comes from the separate "_ext" key, not from the launch string.
            String label = extra.getWithDefault("launch_app_pkg_2_ext", String.class, null);
            binding.wrapApk.setVisibility(View.VISIBLE);
            binding.apkIcon.setVisibility(View.GONE);
            binding.apkLabel.setText(String.format(Locale.getDefault(), getContext().getString(R.string.alipay_mini_app_show_format), label));

        } else if (pkg.startsWith("startWeb://")) {
            String label = pkg.substring(11);
            binding.wrapApk.setVisibility(View.VISIBLE);
            binding.apkIcon.setVisibility(View.GONE);
            binding.apkLabel.setText(String.format(Locale.getDefault(), getContext().getString(R.string.start_web_show_format), label));

        } else if (pkg.startsWith("lockScreen://")) {
            binding.wrapApk.setVisibility(View.VISIBLE);
            binding.apkIcon.setVisibility(View.GONE);
            binding.apkLabel.setText(R.string.quick_lock_screen);
        } else if (pkg.startsWith("volume_up://")) {
            binding.wrapApk.setVisibility(View.VISIBLE);
            binding.apkIcon.setVisibility(View.GONE);
            binding.apkLabel.setText(R.string.volume_media_up);
        } else if (pkg.startsWith("volume_down://")) {
            binding.wrapApk.setVisibility(View.VISIBLE);
            binding.apkIcon.setVisibility(View.GONE);
            binding.apkLabel.setText(R.string.volume_media_down);

        } else {
            // The color filter is cleared because the quick-start branch may have left a grey tint
            // on the same icon view.
            binding.apkIcon.setColorFilter(0);
            binding.apkIcon.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(new KeyValueEntry(pkg))
                    .placeholder(binding.apkIcon.getDrawable())
                    .into(binding.apkIcon);

            // The label comes from the installed package. wrapApk becomes visible only when that
            // lookup succeeds.
            try {
                PackageManager manager = getContext().getPackageManager();
                PackageInfo packageInfo = manager.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
                binding.apkLabel.setText(packageInfo.applicationInfo.loadLabel(manager).toString());
                binding.wrapApk.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                // For a package that is not installed, the label reads unknown while the row's
                // visibility stays as it was.
                binding.apkLabel.setText(R.string.unknown_app);
            }
        }
    }

    @Override
    public void bindListeners(JsonBundle extra) {
        binding.vipFeatureTitleTv.setVisibility(View.GONE);
        binding.normalFeatureTitleTv.setVisibility(View.VISIBLE);
        binding.normalFeatureTitleTv.setText(title);

        binding.clear.setOnClickListener(new ClearLaunchAppClickListener(this));
        binding.selectAction.setOnClickListener(new LaunchTypeDialogClickListener(this));
    }

    /**
     * Static reader for the same key that bind uses, for callers without a section instance.
     */
    public static String getLaunchAppPkg(JsonBundle setting) {
        return setting.getWithDefault("launch_app_pkg_2", String.class, null);
    }
}
