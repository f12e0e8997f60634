/*
 * Offers a settings row for picking an app icon pack, stored as a package name under
 * "app_icon_pack". Its adapter finds installed packs by asking the PackageManager for activities
 * that answer the "org.adw.launcher.THEMES" action, and puts a default entry first. It keeps one
 * radio selection in a boolean array that runs parallel to the item list. Taps on a row or on its
 * radio button go to separate listener classes, each given the adapter and the position.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureAppIconPackBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppIconPackFeature extends BindableFeature<CommViewFeatureAppIconPackBinding> {
    /**
     * Returns null when no pack was saved or the stored value is JSON null, so callers must read
     * null as the default icons.
     */
    public static String getAppIconPack(JsonBundle data) {
        return data.getWithDefault("app_icon_pack", String.class, null);
    }

    @Override
    public void bindListeners(JsonBundle data) {
        // The row click goes to IconPackLayoutClickListener, which receives this feature.
        binding.setIconPackLayout.setOnClickListener(new IconPackLayoutClickListener(this));
    }

    public class IconPackAdapter extends BaseAdapter {
        public final AppIconPackFeature feature = AppIconPackFeature.this;
        public final boolean[] checkedItems;
        public final List<AppIconLoader.AppInfo> items = new ArrayList<>();
        /**
         * Keyed by package name, so a pack that exposes several matching activities appears only
         * once.
         */
        public final Map<String, AppIconLoader.AppInfo> packMap;

        {
            Context context = getContext();
            packMap = new HashMap<>(5);

            PackageManager localPackageManager = context.getPackageManager();
            // Any app with an activity handling this action is listed as an icon pack.
            Intent localIntent = new Intent("org.adw.launcher.THEMES");
            for (ResolveInfo resolveInfo : localPackageManager.queryIntentActivities(localIntent, PackageManager.GET_META_DATA)
            ) {
                // A package that disappears between the query and these lookups throws
                // NameNotFoundException; it is logged and skipped so the remaining packs still
                // load.
                try {
                    String packageName = resolveInfo.activityInfo.packageName;
                    ApplicationInfo info = localPackageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                    String appLabel = localPackageManager.getApplicationLabel(info).toString();
                    Drawable appIcon = localPackageManager.getApplicationIcon(packageName);
                    packMap.put(packageName, new AppIconLoader.AppInfo(packageName, appLabel, appIcon));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // Position 0 is always the default entry, with an empty package name, a localized
            // label and no icon, so its row shows no image.
            items.add(new AppIconLoader.AppInfo("", getContext().getString(com.example.raccoon.dialogwidget.R.string.app_def_icon), null));

            // HashMap order is unspecified, so the packs after position 0 can come in any order.
            Iterator<Map.Entry<String, AppIconLoader.AppInfo>> iterator = packMap.entrySet().iterator();
            while (iterator.hasNext()) {
                items.add(iterator.next().getValue());
            }
            // Sized only after every item is added, so there is one flag per row and none starts
            // checked.
            checkedItems = new boolean[items.size()];
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Clears every flag and checks only position, keeping at most one selection; a position
         * outside the list throws ArrayIndexOutOfBoundsException after the flags are already
         * cleared.
         */
        public void selectItem(int position) {
            for (int i = 0; i < checkedItems.length; i++) {
                checkedItems[i] = false;
            }
            checkedItems[position] = true;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Ignores convertView and inflates a fresh row each time, so no recycled row state
            // carries over, at the cost of extra inflation.
            convertView = View.inflate(parent.getContext(), R.layout.dialog_list_icon_pack_layout, null);
            AppIconLoader.AppInfo item = items.get(position);
            TextView title = convertView.findViewById(R.id.icon_pack_name_tv);
            ImageView icon = convertView.findViewById(R.id.icon_pack_img);
            RadioButton rb = convertView.findViewById(R.id.rb);
            rb.setChecked(checkedItems[position]);

            // Both the radio button and the whole row get a listener carrying this adapter and the
            // position, so a tap on either reaches a handler that knows which row was hit.
            rb.setOnClickListener(new PackIconClickListener(this, position));

            convertView.setOnClickListener(new IconPackClickListener(this, position));
            title.setText(item.appLabel);
            icon.setImageDrawable(item.appIcon);
            return convertView;
        }
    }
}
