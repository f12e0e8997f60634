/*
 * Shared PermissionX explain-reason callback. It shows the library's request-reason dialog for the
 * given permission list, with a message about access to other Bluetooth devices and labels for the
 * confirm and reject buttons.
 */
package unnamed;

import java.util.List;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

public final class BluetoothPermissionExplainer implements ExplainReasonCallback {
    public static final BluetoothPermissionExplainer INSTANCE = new BluetoothPermissionExplainer();

    @Override
    public final void onExplainReason(ExplainScope dialogFragment, List list) {
        dialogFragment.showRequestReasonDialog(list, "访问其他蓝牙设备权限", "去打开", "拒绝");
    }
}
