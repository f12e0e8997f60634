/*
 * Permission request callback that refreshes the Bluetooth picker feature only when the result
 * reports success. On failure nothing happens, and the two record lists are not read.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import com.permissionx.guolindev.callback.RequestCallback;

public final class DeleteResultCallback implements RequestCallback {
    public final BluetoothPickerFeature host;

    @Override
    public final void onResult(boolean success, List selectedRecords, List unselectedRecords) {
        SettingsEditor feature = this.host;
        Objects.requireNonNull(feature);
        if (success) {
            feature.refresh();
        }
    }

    public DeleteResultCallback(BluetoothPickerFeature host) {
        this.host = host;
    }
}
