/*
 * Result callback that ignores both result values and reopens the Bluetooth device picker of its
 * BluetoothPickerFeature.
 */
package unnamed;

public final class ResultFinishCallback implements ResultCallback2 {
    public final BluetoothPickerFeature feature;

    public ResultFinishCallback(BluetoothPickerFeature bluetoothPickerFeature) {
        this.feature = bluetoothPickerFeature;
    }

    @Override
    public final void onResult(Object obj, Object obj2) {
        BluetoothPickerFeature bluetoothPickerFeature = this.feature;
        // Runs whatever the result is, so the picker shows again even after a cancelled result.
        bluetoothPickerFeature.showDevicePicker();
    }
}
