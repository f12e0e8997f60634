package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTemplateLaunchBinding;

import java.util.ArrayList;
import java.util.Locale;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Shows a summary of the "launch_0" target: a label, plus an icon for some kinds. The target kind
 * is chosen by its scheme prefix.
 */
public class TemplateLaunchFeature extends BindableFeature<CommViewFeatureTemplateLaunchBinding> {
    public final String title;

    /**
     * The boolean argument is not stored anywhere.
     */
    public TemplateLaunchFeature(boolean z, String str) {
        this.title = str;
    }

    public static String getLaunchTarget(JsonBundle renderOptions) {
        return (String) renderOptions.getWithDefault("launch_0", String.class, null);
    }

    @Override // unnamed.BindableFeature
    public void bind(JsonBundle renderOptions) {
        String str = (String) renderOptions.getWithDefault("launch_0", String.class, null);
        // When no target is set, the whole wrapper is hidden (8 is GONE).
        if (TextUtils.isEmpty(str)) {
            ((CommViewFeatureTemplateLaunchBinding) this.binding).wrapApk.setVisibility(8);
        } else if (str.startsWith("quickStart://")) {
            try {
                ParcelableEntry p = (ParcelableEntry) ((ArrayList) QuickStartRepository.query("" + Integer.parseInt(str.substring(13)))).get(0);
                ((CommViewFeatureTemplateLaunchBinding) this.binding).wrapApk.setVisibility(0);
                ((CommViewFeatureTemplateLaunchBinding) this.binding).apkIcon.setVisibility(0);
                ((CommViewFeatureTemplateLaunchBinding) this.binding).apkIcon.setImageResource(p.count);
                ((CommViewFeatureTemplateLaunchBinding) this.binding).apkIcon.setColorFilter(getContext().getResources().getColor(R.color.grey_700));
                ((CommViewFeatureTemplateLaunchBinding) this.binding).apkLabel.setText(p.title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (str.startsWith("alipayMiniApp://")) {
            // The label shows the stored "launch_0_ext" value, which may be null.
            String str2 = (String) renderOptions.getWithDefault("launch_0_ext", String.class, null);
            ((CommViewFeatureTemplateLaunchBinding) this.binding).wrapApk.setVisibility(0);
            ((CommViewFeatureTemplateLaunchBinding) this.binding).apkIcon.setVisibility(8);
            ((CommViewFeatureTemplateLaunchBinding) this.binding).apkLabel.setText(String.format(Locale.getDefault(), getContext().getString(R.string.alipay_mini_app_show_format), str2));
        } else if (str.startsWith("startWeb://")) {
            String substring = str.substring(11);
            ((CommViewFeatureTemplateLaunchBinding) this.binding).wrapApk.setVisibility(0);
            ((CommViewFeatureTemplateLaunchBinding) this.binding).apkIcon.setVisibility(8);
            ((CommViewFeatureTemplateLaunchBinding) this.binding).apkLabel.setText(String.format(Locale.getDefault(), getContext().getString(R.string.start_web_show_format), substring));
        } else if (str.startsWith("lockScreen://")) {
            ((CommViewFeatureTemplateLaunchBinding) this.binding).wrapApk.setVisibility(0);
            ((CommViewFeatureTemplateLaunchBinding) this.binding).apkIcon.setVisibility(8);
            ((CommViewFeatureTemplateLaunchBinding) this.binding).apkLabel.setText(R.string.quick_lock_screen);
        } else if (str.startsWith("volume_up://")) {
            ((CommViewFeatureTemplateLaunchBinding) this.binding).wrapApk.setVisibility(0);
            ((CommViewFeatureTemplateLaunchBinding) this.binding).apkIcon.setVisibility(8);
            ((CommViewFeatureTemplateLaunchBinding) this.binding).apkLabel.setText(R.string.volume_media_up);
        } else if (str.startsWith("volume_down://")) {
            ((CommViewFeatureTemplateLaunchBinding) this.binding).wrapApk.setVisibility(0);
            ((CommViewFeatureTemplateLaunchBinding) this.binding).apkIcon.setVisibility(8);
            ((CommViewFeatureTemplateLaunchBinding) this.binding).apkLabel.setText(R.string.volume_media_down);
        } else {
            ((CommViewFeatureTemplateLaunchBinding) this.binding).apkIcon.setColorFilter(0);
            ((CommViewFeatureTemplateLaunchBinding) this.binding).apkIcon.setVisibility(0);
            ((RequestBuilder) Glide.with(getContext()).load(new KeyValueEntry(str)).placeholder(((CommViewFeatureTemplateLaunchBinding) this.binding).apkIcon.getDrawable())).into(((CommViewFeatureTemplateLaunchBinding) this.binding).apkIcon);
            // Any other value is treated as a package name. The icon loads asynchronously, keeping
            // the current drawable as a placeholder.
            try {
                PackageManager packageManager = getContext().getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(str, 1);
                ((CommViewFeatureTemplateLaunchBinding) this.binding).apkLabel.setText(packageInfo.applicationInfo.loadLabel(packageManager).toString());
                ((CommViewFeatureTemplateLaunchBinding) this.binding).wrapApk.setVisibility(0);
            } catch (Exception e2) {
                // If the package cannot be found, the label reads unknown_app. wrapApk visibility
                // is not changed on this path.
                e2.printStackTrace();
                ((CommViewFeatureTemplateLaunchBinding) this.binding).apkLabel.setText(R.string.unknown_app);
            }
        }
    }

    /**
     * The VIP title is always hidden here and the plain title shows the constructor's title.
     */
    @Override // unnamed.BindableFeature
    public void bindListeners(JsonBundle renderOptions) {
        ((CommViewFeatureTemplateLaunchBinding) this.binding).vipFeatureTitleTv.setVisibility(8);
        ((CommViewFeatureTemplateLaunchBinding) this.binding).normalFeatureTitleTv.setVisibility(0);
        ((CommViewFeatureTemplateLaunchBinding) this.binding).normalFeatureTitleTv.setText(this.title);
        ((CommViewFeatureTemplateLaunchBinding) this.binding).clear.setOnClickListener(new Launch0ClickListener(this));
        ((CommViewFeatureTemplateLaunchBinding) this.binding).selectAction.setOnClickListener(new LaunchTypeClickListener2(this));
    }
}
