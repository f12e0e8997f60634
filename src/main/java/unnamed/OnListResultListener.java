/*
 * Callback receiving a PermissionX ExplainScope together with a list of string keys.
 */
package unnamed;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public interface OnListResultListener {
    void onResult(ExplainScope scope, List<String> keys);
}
