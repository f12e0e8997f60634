/*
 * Shared PermissionX reason callback that shows the rationale dialog for the listed permissions
 * with a fixed Chinese message and button texts.
 */
package unnamed;

import java.util.List;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

public final class StoragePermissionRationale implements ExplainReasonCallback {
    public static final StoragePermissionRationale INSTANCE = new StoragePermissionRationale();
    @Override
    public final void onExplainReason(ExplainScope scope, List list) {
        // The three strings are the message, then the positive and negative button labels.
        scope.showRequestReasonDialog(list, "选取图片需要储存权限", "去打开", "拒绝");
    }
}
