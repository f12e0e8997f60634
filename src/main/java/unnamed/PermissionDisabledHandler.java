/*
 * PermissionX callback that, for permissions the user has disabled, shows the dialog leading to
 * system settings, saying they must be turned on manually.
 */
package unnamed;

import java.util.List;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

/**
 * 当权限请求结果被禁用时的自定义处理逻辑
 */
public final class PermissionDisabledHandler implements ForwardToSettingsCallback {

    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final PermissionDisabledHandler INSTANCE = new PermissionDisabledHandler();

    @Override
    final public void onForwardToSettings(ForwardScope scope, List deniedList) {
        scope.showForwardToSettingsDialog(deniedList, "以下权限已被禁用，需手动打开", "去打开", "拒绝");
    }
}
