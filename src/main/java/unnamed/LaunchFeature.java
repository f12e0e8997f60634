/*
 * Shows the launch target stored under "launch_1" and lets the user clear it or pick another. bind
 * chooses a display by the target's prefix: quick-start entry, Alipay mini app, web page, lock
 * screen, media volume up or down. Any other value is treated as an installed package name, shown
 * with its icon and app label. bindListeners sets the heading and wires the clear and select
 * buttons, each given this feature.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTemplateLaunchBinding;

import java.util.ArrayList;
import java.util.Locale;
import com.bumptech.glide.Glide;

public class LaunchFeature extends BindableFeature<CommViewFeatureTemplateLaunchBinding> {
    public final String title;

    /**
     * The title appears in the normal heading set by bindListeners.
     */
    public LaunchFeature(boolean loadItemDrawable, String title) {
        this.title = title;
    }

    /**
     * Returns null when "launch_1" is absent, which bind treats like an empty string.
     */
    public static String readLaunchTarget(JsonBundle config) {
        return config.getWithDefault("launch_1", String.class, null);
    }

    @Override
    public void bind(JsonBundle config) {
        String launchTarget = readLaunchTarget(config);
        // A missing or empty target hides the whole row, and none of the branches below run.
        if (TextUtils.isEmpty(launchTarget)) {
            binding.wrapApk.setVisibility(View.GONE);
            return;
        }

        // 如果是快啟
        if (launchTarget.startsWith("quickStart://")) {
            try {
                String id = "" + Integer.parseInt(launchTarget.substring(13));
                ArrayList items = (ArrayList) QuickStartRepository.query(id);

                // Takes the first matching entry; an empty result throws and is caught below.
                ParcelableEntry item = (ParcelableEntry) items.get(0);
                binding.wrapApk.setVisibility(View.VISIBLE);
                binding.apkIcon.setVisibility(View.VISIBLE);
                // The entry's count field is used as a drawable resource id, tinted grey on the
                // next line.
                binding.apkIcon.setImageResource(item.count);
                binding.apkIcon.setColorFilter(getContext().getResources().getColor(R.color.grey_700));
                binding.apkLabel.setText(item.title);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        if (launchTarget.startsWith("alipayMiniApp://")) {
            // The label shows the extra value from "launch_1_ext", not text taken from the target
            // itself.
            String alipayAppId = config.getWithDefault("launch_1_ext", String.class, null);
            binding.wrapApk.setVisibility(View.VISIBLE);
            binding.apkIcon.setVisibility(View.GONE);
            binding.apkLabel.setText(String.format(Locale.getDefault(), getContext().getString(R.string.alipay_mini_app_show_format), alipayAppId));
            return;
        }

        if (launchTarget.startsWith("startWeb://")) {
            String targetUrl = launchTarget.substring(11);
            binding.wrapApk.setVisibility(View.VISIBLE);
            binding.apkIcon.setVisibility(View.GONE);
            binding.apkLabel.setText(String.format(Locale.getDefault(), getContext().getString(R.string.start_web_show_format), targetUrl));
            return;
        }

        if (launchTarget.startsWith("lockScreen://")) {
            binding.wrapApk.setVisibility(View.VISIBLE);
            binding.apkIcon.setVisibility(View.GONE);
            binding.apkLabel.setText(R.string.quick_lock_screen);
            return;
        }

        if (launchTarget.startsWith("volume_up://")) {
            binding.wrapApk.setVisibility(View.VISIBLE);
            binding.apkIcon.setVisibility(View.GONE);
            binding.apkLabel.setText(R.string.volume_media_up);
            return;
        }

        if (launchTarget.startsWith("volume_down://")) {
            binding.wrapApk.setVisibility(View.VISIBLE);
            binding.apkIcon.setVisibility(View.GONE);
            binding.apkLabel.setText(R.string.volume_media_down);
            return;
        }

        // 安装应用启动
        binding.apkIcon.setColorFilter(0);
        binding.apkIcon.setVisibility(View.VISIBLE);

        // The current drawable serves as the placeholder, so the old icon stays visible until the
        // load finishes.
        Glide.with(getContext()).load(new KeyValueEntry(launchTarget)).placeholder(binding.apkIcon.getDrawable()).into(binding.apkIcon);

        try {
            PackageManager pm = getContext().getPackageManager();
            // A package that is not installed throws NameNotFoundException. The label then reads
            // as unknown app, and the row keeps whatever visibility it already had.
            PackageInfo pi = pm.getPackageInfo(launchTarget, PackageManager.GET_ACTIVITIES);
            binding.apkLabel.setText(pi.applicationInfo.loadLabel(pm).toString());
            binding.wrapApk.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            binding.apkLabel.setText(R.string.unknown_app);
        }

    }

    @Override
    public void bindListeners(JsonBundle config) {
        // Widget 处理
        binding.vipFeatureTitleTv.setVisibility(View.GONE);
        binding.normalFeatureTitleTv.setVisibility(View.VISIBLE);
        binding.normalFeatureTitleTv.setText(title);

        // 事件绑定
        binding.clear.setOnClickListener(new ClearLaunchClickListener(this));
        binding.selectAction.setOnClickListener(new SelectActionClickListener(this));
    }
}
