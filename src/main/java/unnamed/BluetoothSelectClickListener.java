/*
 * Clears the selected Bluetooth device by saving empty strings for both "bluetooth_address" and
 * "bluetooth_name" through the BluetoothPickerFeature.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.Objects;

public final class BluetoothSelectClickListener implements View.OnClickListener {
    public final BluetoothPickerFeature presenter;

    public BluetoothSelectClickListener(BluetoothPickerFeature presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        BluetoothPickerFeature presenter = this.presenter;
        Objects.requireNonNull(presenter);
        // Both keys go into a single map, so the address and the name are cleared in one
        // saveValues call rather than in two separate saves.
        HashMap<String, Object> values = new HashMap<>();
        values.put("bluetooth_address", "");
        values.put("bluetooth_name", "");
        presenter.saveValues(values);
    }
}
