/*
 * Click handler for one app's checkbox in the multi-app list. It flips the app's package in the
 * activity's selected set and rebuilds the adapter's sections. It then notifies the single row at
 * an adapter position worked out from the section index and the offset within that section.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.jalnezo.comm.widget.global.activity.MultipleAppActivity;

import java.util.Objects;

public final class MultiAppCheckListener implements View.OnClickListener {
    public final MultipleAppActivity.AppAdapter adapter;
    public final CheckBox checkBox;
    public final MultipleAppActivity.AppInfo item;
    public final int position;
    public final int offset;

    public MultiAppCheckListener(MultipleAppActivity.AppAdapter appAdapter2, CheckBox checkBox2, MultipleAppActivity.AppInfo appInfo, int i, int i2) {
        this.adapter = appAdapter2;
        this.checkBox = checkBox2;
        this.item = appInfo;
        this.position = i;
        this.offset = i2;
    }

    public final void onClick(View view) {
        MultipleAppActivity.AppAdapter appAdapter = this.adapter;
        CheckBox checkBox2 = this.checkBox;
        MultipleAppActivity.AppInfo appInfo = this.item;
        int i = this.position;
        int i2 = this.offset;
        Objects.requireNonNull(appAdapter);
        // A checked box removes the package and an unchecked one adds it, so the set is changed
        // opposite to the box's current state.
        if (checkBox2.isChecked()) {
            appAdapter.activity.selectedPackages.remove(appInfo.packageName);
        } else {
            appAdapter.activity.selectedPackages.add(appInfo.packageName);
        }
        // Sections are rebuilt before the position math, so toggles and countItems reflect the new
        // selection.
        appAdapter.refreshSections();
        ToggleState sectionInfo;
        int itemPositionBySection;
        // A position is computed only for a section index in range whose count exceeds the offset.
        // Otherwise it is -1 and no row is notified. Example: countItems(0, 2) = 7, offset 3 and
        // an enabled section give 7 + 3 + 1 = 11.
        if (i >= 0 && i < appAdapter.toggles.size() && (sectionInfo = appAdapter.toggles.get(i)).count > i2) {
            itemPositionBySection = appAdapter.countItems(0, i) + i2 + (sectionInfo.enabled ? 1 : 0);
        } else {
            itemPositionBySection = -1;
        }
        if (itemPositionBySection >= 0) {
            appAdapter.notifyItemChanged(itemPositionBySection);
        }
    }
}
