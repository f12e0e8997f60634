package unnamed;

import java.util.List;

public final class PermissionDeniedHandler implements OnListResultListener {

    public static final PermissionDeniedHandler INSTANCE = new PermissionDeniedHandler();

    @Override
    public final void onResult(ExplainScope r, List list) {
        // Asks the user, in Chinese, to enable the listed denied permissions by hand in settings.
        r.explain(list, "以下权限已被禁用，需手动打开", "去打开", "拒绝");
    }
}
