/*
 * On click, clears both launch_app_pkg_2 keys, the package and its extension value. Both go to the
 * owning LaunchAppSection in a single saveValues call, so neither is left set without the other.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

public final class ClearLaunchAppClickListener implements View.OnClickListener {
    public final LaunchAppSection host;

    @Override
    public final void onClick(final View view) {
        final LaunchAppSection host = this.host;
        final HashMap<String, Object> map;
        map = new HashMap<String, Object>();
        map.put("launch_app_pkg_2", "");
        map.put("launch_app_pkg_2_ext", "");
        host.saveValues(map);
    }

    public ClearLaunchAppClickListener(LaunchAppSection host) {
        this.host = host;
    }
}
