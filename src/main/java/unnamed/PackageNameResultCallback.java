/*
 * Saves the package returned by an app picker as the "app_package_name" setting of the usage stats
 * fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.Objects;

public final class PackageNameResultCallback implements ResultCallback2 {
    public final UsageStatsTypeFragment host;

    public PackageNameResultCallback(UsageStatsTypeFragment host) {
        this.host = host;
    }

    @Override
    public final void onResult(Object a, Object b) {
        int result = (Integer) a;
        Intent data = (Intent) b;

        SettingsEditor host = this.host;
        Objects.requireNonNull(host);
        // Only an OK result that carries data is saved; a missing "pkg" extra is passed on as
        // null.
        if (result == Activity.RESULT_OK && data != null) {
            host.saveValue("app_package_name", data.getStringExtra("pkg"));
        }
    }
}
