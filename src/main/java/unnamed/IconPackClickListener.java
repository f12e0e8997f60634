/*
 * Click listener for one row of the icon pack list; the adapter and the row position are fixed
 * when the listener is made.
 */
package unnamed;

import android.view.View;

public final class IconPackClickListener implements View.OnClickListener {
    public final AppIconPackFeature.IconPackAdapter adapterHolder;
    public final int position;

    public IconPackClickListener(AppIconPackFeature.IconPackAdapter adapterHolder, int position) {
        this.adapterHolder = adapterHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        AppIconPackFeature.IconPackAdapter adapter = adapterHolder;
        int position = this.position;

        // Marks the row as selected, then saves that item's package name as the "app_icon_pack"
        // setting through the adapter's feature.
        adapter.selectItem(position);
        String pkg = adapter.items.get(position).packageName;
        adapter.feature.saveValue("app_icon_pack", pkg);
    }
}
