package unnamed;

import java.util.List;

public final class BluetoothPermissionExplainer implements OnListResultListener {
    public static final BluetoothPermissionExplainer INSTANCE = new BluetoothPermissionExplainer();

    @Override
    public final void onResult(RationaleScope dialogFragment, List list) {
        // Shows the rationale for the listed Bluetooth permissions with fixed Chinese title and
        // button texts.
        dialogFragment.showRationale(list, "访问其他蓝牙设备权限", "去打开", "拒绝");
    }
}
