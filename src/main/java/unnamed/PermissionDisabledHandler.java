package unnamed;

import java.util.List;

/**
 * 当权限请求结果被禁用时的自定义处理逻辑
 */
public final class PermissionDisabledHandler implements OnListResultListener {

    /**
     * Stateless, so one shared instance is used.
     */
    public static final PermissionDisabledHandler INSTANCE = new PermissionDisabledHandler();

    @Override
    final public void onResult(ExplainScope scope, List deniedList) {
        // Sends the user to settings for permanently denied permissions.
        scope.showForwardToSettings(deniedList, "以下权限已被禁用，需手动打开", "去打开", "拒绝");
    }
}
