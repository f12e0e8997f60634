package unnamed;

import android.Manifest;
import android.view.View;

/**
 * Requests the Bluetooth connect permission, shows an explanation when needed, and passes the
 * result to the host's callback.
 */
public final class BluetoothPermissionClickListener implements View.OnClickListener {
    public final FragmentHost host;

    public BluetoothPermissionClickListener(FragmentHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        WidgetDesignFragment f = host.fragment;
        SelectionState selectionState = new PermissionHelper(f).request(Manifest.permission.BLUETOOTH_CONNECT);
        selectionState.explainer = BluetoothPermissionExplainer.INSTANCE;
        selectionState.setCallback(new DeleteResultCallback(host));
    }
}
