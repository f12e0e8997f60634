/*
 * Settings feature for choosing an app to launch, kept under "launch_app_package_name" in the
 * JsonBundle. bindListeners sets the title and wires the app-list and clear buttons; bind shows
 * the stored package's icon and label. getLaunchPackageName reads the same key for callers outside
 * the view.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureLaunchAppBinding;
import com.bumptech.glide.Glide;

public class LaunchAppFeature2 extends BindableFeature<CommViewFeatureLaunchAppBinding> {
    public String title;

    public LaunchAppFeature2(String title) {
        this.title = title;
    }

    public static String getLaunchPackageName(JsonBundle settings) {
        return settings.getWithDefault("launch_app_package_name", String.class, null);
    }

    @Override
    public void bindListeners(JsonBundle settings) {
        binding.featureTitleTv.setText(title);
        binding.appListBtnLayout.setOnClickListener(new MusicAppClickListener(this));
        binding.clear.setOnClickListener(new ClearLaunchAppListener(this));
    }

    @Override
    public void bind(JsonBundle settings) {
        // With no stored package, null or empty, nothing is touched and the icon and label already
        // shown stay.
        String pkg = settings.getWithDefault("launch_app_package_name", String.class, null);
        if (!TextUtils.isEmpty(pkg)) {
            // Using the current drawable as placeholder keeps the old icon visible while Glide
            // loads the new one.
            Glide.with(getContext()).load(new KeyValueEntry(pkg)).placeholder(binding.apkIcon.getDrawable()).into(binding.apkIcon);
            try {
                PackageManager pkgManager = getContext().getPackageManager();
                PackageInfo packageInfo = pkgManager.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
                binding.apkLabel.setText(packageInfo.applicationInfo.loadLabel(pkgManager).toString());
            }catch (Exception e) {
                e.printStackTrace();
                binding.apkLabel.setText(getContext().getString(R.string.unknown_app));
            }
        }
    }
}
