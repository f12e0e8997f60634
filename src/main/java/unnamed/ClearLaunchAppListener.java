/*
 * Click handler that overwrites the host's launch_app_package_name setting with an empty string
 * through saveValue.
 */
package unnamed;

import android.view.View;

public final class ClearLaunchAppListener implements View.OnClickListener {
    public final LaunchAppFeature2 host;

    public ClearLaunchAppListener(LaunchAppFeature2 host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        this.host.saveValue("launch_app_package_name", "");
    }
}
