/*
 * Clears the first launch action by saving empty strings for launch_1 and its launch_1_ext
 * companion in a single saveValues call on the owning LaunchFeature.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

public final class ClearLaunchClickListener implements View.OnClickListener {
    public final LaunchFeature host;

    public ClearLaunchClickListener(LaunchFeature host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        SettingsEditor editor = host;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("launch_1", "");
        hashMap.put("launch_1_ext", "");
        editor.saveValues(hashMap);
    }
}
