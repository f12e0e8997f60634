/*
 * On every tap, builds a fresh adapter, finds the row whose package name equals the stored pack,
 * checks that row and shows the adapter in an AlertDialog with an OK button.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

/**
 * Opens the single-choice list of installed icon packs, with the stored pack (or the default-icon
 * row) checked; picking a row saves it as "app_icon_pack".
 */
public final class IconPackLayoutClickListener implements View.OnClickListener {
    public final AppIconPackFeature feature;

    public IconPackLayoutClickListener(AppIconPackFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onClick(View v) {
        AppIconPackFeature.IconPackAdapter adapter = feature.new IconPackAdapter();
        String current = AppIconPackFeature.getAppIconPack(feature.getSettings());
        // Row 0 stays checked when nothing is stored or when the stored package is absent from the
        // list.
        int checked = 0;
        for (int i = 0; i < adapter.items.size(); i++) {
            String pkg = adapter.items.get(i).packageName;
            // The emptiness check guards a null or empty stored value, so such a value never
            // matches a row.
            if (!TextUtils.isEmpty(current) && current.equals(pkg)) {
                checked = i;
                break;
            }
        }
        adapter.selectItem(checked);
        // The dialog gets no item-click listener, so any reaction to a picked row must come from
        // the adapter's own views; OK only closes the dialog.
        new AlertDialog.Builder(feature.getContext())
                .setAdapter(adapter, null)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
