/*
 * Click handler that leads to the Bluetooth device picker of a BluetoothPickerFeature in steps.
 * Without connect permission it shows a toast. With Bluetooth off or absent it shows a dialog
 * whose second button goes to BluetoothEnableDialogListener. Only with an adapter present and
 * enabled does it call showDevicePicker.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.dalsatec.core.utils.ToastUtils;

public final class BluetoothClickListener implements View.OnClickListener {
    public final BluetoothPickerFeature feature;

    @Override
    public final void onClick(View v) {
        if (!BluetoothPickerFeature.hasConnectPermission(feature.getContext())) {
            ToastUtils.showRes(R.string.no_bluetooth_access);
        } else {
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            // A null default adapter, returned when the device has no Bluetooth, is handled the
            // same as a disabled one.
            if (!(defaultAdapter != null && defaultAdapter.isEnabled())) {
                // Bluetooth is off: offer to open the settings instead of picking a device
                CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), false);
                // Besides the cancel button, the dialog also closes on back or on a touch outside
                // it.
                dialog.dialog.setCancelable(true);
                dialog.dialog.setCanceledOnTouchOutside(true);
                dialog.setMessage(R.string.disable_bluetooth_no_pick_tip);
                dialog.setFirstButton(R.string.cancel, (alertDialog, buttonView) -> alertDialog.dialog.dismiss());
                dialog.setSecondButton(R.string.go_to_open, new BluetoothEnableDialogListener(feature));
                dialog.dialog.show();
            } else {
                feature.showDevicePicker();
            }
        }
    }

    public BluetoothClickListener(BluetoothPickerFeature feature) {
        this.feature = feature;
    }
}
