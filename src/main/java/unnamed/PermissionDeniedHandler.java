/*
 * Answers a PermissionX explain-reason callback by showing the request-reason dialog for the
 * listed permissions, with a fixed message, a confirm text and a deny text. It keeps no state, so
 * one shared INSTANCE is enough.
 */
package unnamed;

import java.util.List;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

public final class PermissionDeniedHandler implements ExplainReasonCallback {

    public static final PermissionDeniedHandler INSTANCE = new PermissionDeniedHandler();

    @Override
    public final void onExplainReason(ExplainScope r, List list) {
        r.showRequestReasonDialog(list, "以下权限已被禁用，需手动打开", "去打开", "拒绝");
    }
}
