/*
 * Saves the checked radio button's numeric tag through BluetoothIconFeature each time the choice
 * changes.
 */
package unnamed;

import android.widget.RadioGroup;

/**
 * Bluetooth icon style choice: stores the checked button's tag (1 to 4) under
 * "bluetooth_type_icon", the key BluetoothIconFeature restores from.
 */
public final class BluetoothIconCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final BluetoothIconFeature feature;

    public BluetoothIconCheckListener(BluetoothIconFeature feature) {
        this.feature = feature;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each button needs a numeric tag: "3" saves 3, while a missing or non-numeric tag throws.
        feature.saveValue("bluetooth_type_icon", Integer.parseInt(group.findViewById(checkedId).getTag().toString()));
    }
}
