package unnamed;

import java.util.List;

/**
 * Stateless shared rationale shown before asking for storage access to pick images.
 */
public final class StoragePermissionRationale implements OnListResultListener {
    public static final StoragePermissionRationale INSTANCE = new StoragePermissionRationale();
    @Override
    public final void onResult(ExplainScope scope, List list) {
        scope.showRationaleDialog(list, "选取图片需要储存权限", "去打开", "拒绝");
    }
}
