/*
 * On click, asks PermissionX for the BLUETOOTH_CONNECT permission on behalf of the fragment that
 * owns the picker. It attaches a shared explanation callback and hands the outcome to a
 * DeleteResultCallback bound to the same picker.
 */
package unnamed;

import android.Manifest;
import android.view.View;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

public final class BluetoothPermissionClickListener implements View.OnClickListener {
    public final BluetoothPickerFeature host;

    public BluetoothPermissionClickListener(BluetoothPickerFeature host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        WidgetDesignFragment f = host.owner;
        PermissionBuilder selectionState = PermissionX.init(f).permissions(Manifest.permission.BLUETOOTH_CONNECT);
        selectionState.explainReasonCallback = BluetoothPermissionExplainer.INSTANCE;
        selectionState.request(new DeleteResultCallback(host));
    }
}
