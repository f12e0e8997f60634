/*
 * Contract for a permission request: starting it, reporting grant or denial, and supplying a
 * rationale.
 */
package unnamed;

import java.util.List;

public interface PermissionRequest {
    void onDenied(List<String> deniedPermissions);

    void onGranted();

    ExplainScope getRationale();

    void request();
}
