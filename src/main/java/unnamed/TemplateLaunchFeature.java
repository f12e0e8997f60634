/*
 * Shows and edits the launch_0 action of a template widget. bind reads the stored target string
 * and picks a display branch by its prefix. Quick-start entries come from QuickStartRepository, a
 * few fixed actions get fixed labels, and anything unprefixed is treated as an installed package
 * whose icon is loaded with Glide and whose label comes from PackageManager. bindListeners sets
 * the plain title and wires the clear and select-action buttons, which leave the stored value's
 * editing to their listeners.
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
import com.bumptech.glide.RequestBuilder;

public class TemplateLaunchFeature extends BindableFeature<CommViewFeatureTemplateLaunchBinding> {
    /**
     * Text for the normal title view, applied in bindListeners.
     */
    public final String title;

    public TemplateLaunchFeature(boolean z, String str) {
        this.title = str;
    }

    /**
     * Returns null when launch_0 is unset.
     */
    public static String getLaunchTarget(JsonBundle renderOptions) {
        return renderOptions.getWithDefault("launch_0", String.class, null);
    }

    @Override // unnamed.BindableFeature
    public void bind(JsonBundle renderOptions) {
        String str = renderOptions.getWithDefault("launch_0", String.class, null);
        // With no target, the whole app row is hidden.
        if (TextUtils.isEmpty(str)) {
            this.binding.wrapApk.setVisibility(View.GONE);
        } else if (str.startsWith("quickStart://")) {
            try {
                ParcelableEntry p = (ParcelableEntry) ((ArrayList) QuickStartRepository.query("" + Integer.parseInt(str.substring(13)))).get(0);
                this.binding.wrapApk.setVisibility(View.VISIBLE);
                this.binding.apkIcon.setVisibility(View.VISIBLE);
                this.binding.apkIcon.setImageResource(p.count);
                this.binding.apkIcon.setColorFilter(getContext().getResources().getColor(R.color.grey_700));
                this.binding.apkLabel.setText(p.title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (str.startsWith("alipayMiniApp://")) {
            // Mini-app targets show the launch_0_ext label in a format string, with no icon.
            String str2 = renderOptions.getWithDefault("launch_0_ext", String.class, null);
            this.binding.wrapApk.setVisibility(View.VISIBLE);
            this.binding.apkIcon.setVisibility(View.GONE);
            this.binding.apkLabel.setText(String.format(Locale.getDefault(), getContext().getString(R.string.alipay_mini_app_show_format), str2));
        } else if (str.startsWith("startWeb://")) {
            String substring = str.substring(11);
            this.binding.wrapApk.setVisibility(View.VISIBLE);
            this.binding.apkIcon.setVisibility(View.GONE);
            this.binding.apkLabel.setText(String.format(Locale.getDefault(), getContext().getString(R.string.start_web_show_format), substring));
        } else if (str.startsWith("lockScreen://")) {
            this.binding.wrapApk.setVisibility(View.VISIBLE);
            this.binding.apkIcon.setVisibility(View.GONE);
            this.binding.apkLabel.setText(R.string.quick_lock_screen);
        } else if (str.startsWith("volume_up://")) {
            this.binding.wrapApk.setVisibility(View.VISIBLE);
            this.binding.apkIcon.setVisibility(View.GONE);
            this.binding.apkLabel.setText(R.string.volume_media_up);
        } else if (str.startsWith("volume_down://")) {
            this.binding.wrapApk.setVisibility(View.VISIBLE);
            this.binding.apkIcon.setVisibility(View.GONE);
            this.binding.apkLabel.setText(R.string.volume_media_down);
        } else {
            // The color filter is cleared because the quick-start branch tints the same icon grey.
            this.binding.apkIcon.setColorFilter(0);
            this.binding.apkIcon.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(getContext()).load(new KeyValueEntry(str)).placeholder(this.binding.apkIcon.getDrawable())).into(this.binding.apkIcon);
            try {
                PackageManager packageManager = getContext().getPackageManager();
                // The target is taken as a package name. Flag 1 is PackageManager.GET_ACTIVITIES.
                PackageInfo packageInfo = packageManager.getPackageInfo(str, 1);
                this.binding.apkLabel.setText(packageInfo.applicationInfo.loadLabel(packageManager).toString());
                this.binding.wrapApk.setVisibility(View.VISIBLE);
            } catch (Exception e2) {
                e2.printStackTrace();
                // The visibility of wrapApk is only set on success. When the lookup fails, the row
                // keeps whatever visibility it had, now labeled unknown app.
                this.binding.apkLabel.setText(R.string.unknown_app);
            }
        }
    }

    @Override // unnamed.BindableFeature
    public void bindListeners(JsonBundle renderOptions) {
        // The VIP title is always hidden here, and the plain title carries the constructor's text.
        this.binding.vipFeatureTitleTv.setVisibility(View.GONE);
        this.binding.normalFeatureTitleTv.setVisibility(View.VISIBLE);
        this.binding.normalFeatureTitleTv.setText(this.title);
        this.binding.clear.setOnClickListener(new Launch0ClickListener(this));
        // Unlike other features, this bindListeners does not call bind itself.
        this.binding.selectAction.setOnClickListener(new LaunchTypeClickListener2(this));
    }
}
