/*
 * Handles a dialog button that asks to turn on Bluetooth. It dismisses the dialog, sends the
 * system ACTION_REQUEST_ENABLE intent through the picker feature's host (owner.owner), and hands
 * the result to a ResultFinishCallback built with that feature.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class BluetoothEnableDialogListener implements CommAlertDialog.ButtonClickListener {
    public final BluetoothPickerFeature owner;

    public BluetoothEnableDialogListener(BluetoothPickerFeature owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View which) {
        BluetoothPickerFeature owner = this.owner;
        dialog.dialog.dismiss();
        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        owner.owner.startActivityForResultWithCallback(enableIntent, new ResultFinishCallback(owner));
    }
}
