/*
 * Shows and edits the "launch" action stored in a JsonBundle. bind reads the value and picks a
 * display by its prefix: a quick-start entry, an app shortcut, an Alipay mini app, a web address,
 * lock screen, media volume up or down, or else a package name whose icon and label are looked up.
 * bindListeners sets the optional title and attaches the clear and select-action listeners.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureLaunchBinding;

import java.util.ArrayList;
import java.util.Locale;
import com.bumptech.glide.Glide;

public class LaunchFeature2 extends BindableFeature<CommViewFeatureLaunchBinding> {

    /**
     * Optional heading; when null or empty, the layout's own title text stays.
     */
    public String title;

    public LaunchFeature2() {

    }

    public LaunchFeature2(String title) {
        this.title = title;
    }

    /**
     * Static readers of the same "launch" key that bind uses, returning null when the key is
     * absent.
     */
    public static String getLaunch(JsonBundle bundle) {
        return bundle.getWithDefault("launch", String.class, null);
    }

    public static String getLaunchFromHolder(ChipConfig config) {
        return config.options.getWithDefault("launch", String.class, null);
    }

    @Override
    public void bind(JsonBundle bundle) {
        String value = bundle.getWithDefault("launch", String.class, null);
        // An empty or missing action hides the whole app row and stops binding.
        if (TextUtils.isEmpty(value)) {
            binding.wrapApk.setVisibility(View.GONE);
            return;
        }
        if (value.startsWith("quickStart://")) {
            try {
                int id = Integer.parseInt(value.substring(13));
                // Takes the first query result; an empty result throws and is caught, leaving the
                // row as it was.
                ParcelableEntry parcelableEntry = (ParcelableEntry) ((ArrayList) QuickStartRepository.query("" + id)).get(0);

                binding.wrapApk.setVisibility(View.VISIBLE);
                binding.apkIcon.setVisibility(View.VISIBLE);
                // The entry's count field is used as the drawable resource for the icon, tinted
                // grey below.
                binding.apkIcon.setImageResource(parcelableEntry.count);
                binding.apkIcon.setColorFilter(getContext().getResources().getColor(R.color.grey_700));
                binding.apkLabel.setText(parcelableEntry.title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (value.startsWith("appShortcut://")) {
            try {
                String[] found = value.substring("appShortcut://".length())
                        .split("/");
                ShortcutInfo shortcutItem = AppLauncher.findShortcut(getContext(), found[0], found[1]);
                if (shortcutItem == null) {
                    // A fixed placeholder label is shown when no matching shortcut is found, and
                    // the icon is left unchanged.
                    binding.apkLabel.setText("(找不到快捷方式)");
                } else {
                    binding.apkLabel.setText(shortcutItem.shortLabel);
                    Glide.with(getContext())
                            .load(new KeyValueEntry(shortcutItem.packageName))
                            .into(binding.apkIcon);
                }
                binding.wrapApk.setVisibility(View.VISIBLE);
                binding.apkIcon.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (value.startsWith("alipayMiniApp://")) {
            // The mini app id comes from the separate "launch_ext" key, not from the launch
            // string, and is put into the localized format.
            String appId = bundle.getWithDefault("launch_ext", String.class, null);
            binding.wrapApk.setVisibility(View.VISIBLE);
            binding.apkIcon.setVisibility(View.GONE);
            binding.apkLabel.setText(String.format(Locale.getDefault(),
                    getContext().getString(R.string.alipay_mini_app_show_format), appId));
        } else if (value.startsWith("startWeb://")) {
            String url = value.substring("startWeb://".length());
            binding.wrapApk.setVisibility(View.VISIBLE);
            binding.apkIcon.setVisibility(View.GONE);
            binding.apkLabel.setText(String.format(Locale.getDefault(),
                    getContext().getString(R.string.start_web_show_format), url));
        } else if (value.startsWith("lockScreen://")) {
            binding.wrapApk.setVisibility(View.VISIBLE);
            binding.apkIcon.setVisibility(View.GONE);
            binding.apkLabel.setText(R.string.quick_lock_screen);
        } else if (value.startsWith("volume_up://")) {
            binding.wrapApk.setVisibility(View.VISIBLE);
            binding.apkIcon.setVisibility(View.GONE);
            binding.apkLabel.setText(R.string.volume_media_up);
        } else if (value.startsWith("volume_down://")) {
            binding.wrapApk.setVisibility(View.VISIBLE);
            binding.apkIcon.setVisibility(View.GONE);
            binding.apkLabel.setText(R.string.volume_media_down);
        } else {
            // Clears any grey tint left from a quick-start binding, because the app icon should
            // show in its own colours.
            binding.apkIcon.setColorFilter(0x00000000);
            binding.apkIcon.setVisibility(View.VISIBLE);

            // The current drawable is the placeholder, so the old icon stays visible until Glide
            // finishes loading.
            Glide.with(getContext())
                    .load(new KeyValueEntry(value))
                    .placeholder(binding.apkIcon.getDrawable())
                    .into(binding.apkIcon);
            try {
                PackageManager packageManager = getContext().getPackageManager();
                // Treats the value as a package name; an uninstalled package throws
                // NameNotFoundException, handled below.
                PackageInfo packageInfo = packageManager.getPackageInfo(value, 1);
                binding.apkLabel.setText(packageInfo.applicationInfo
                        .loadLabel(packageManager).toString());
                // The row is made visible only after the label lookup succeeds.
                binding.wrapApk.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                // On failure, the label switches to the unknown-app text while the icon request
                // above still runs.
                binding.apkLabel.setText(R.string.unknown_app);
            }
        }
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        if (!TextUtils.isEmpty(title)) {
            binding.featureTitleTv.setText(title);
        }

        binding.clear.setOnClickListener(new LaunchClickListener(this));
        binding.selectAction.setOnClickListener(new LaunchTypeClickListener(this));
    }
}
