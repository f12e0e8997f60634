/*
 * Receives the result of an app-picker launch and, on success, stores the returned "pkg" extra
 * under "launch_app_pkg_2" in the LaunchAppSection settings.
 */
package unnamed;

import android.content.Intent;

import java.util.Objects;

public final class AppPickedCallback implements ResultCallback2 {
    public final LaunchAppSection host;

    public AppPickedCallback(LaunchAppSection host) {
        this.host = host;
    }

    @Override
    public final void onResult(Object obj, Object intent) {
        LaunchAppSection launchAppSection = this.host;
        Integer num = (Integer) obj;
        Intent intent2 = (Intent) intent;
        Objects.requireNonNull(launchAppSection);
        // -1 is Activity.RESULT_OK. A cancelled result or a missing Intent leaves the saved
        // package unchanged.
        if (num.intValue() == -1 && intent2 != null) {
            launchAppSection.saveValue("launch_app_pkg_2", intent2.getStringExtra("pkg"));
        }
    }
}
