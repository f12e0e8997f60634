/*
 * Handles an activity result. Only when the code is -1 (Activity.RESULT_OK) and an Intent came
 * back does it save the Intent's "pkg" extra as launch_app_package_name through the owning
 * SettingsEditor.
 */
package unnamed;

import android.content.Intent;

public final class LaunchAppResultCallback2 implements ResultCallback2 {
    public final SettingsEditor owner;

    @Override
    public final void onResult(Object resultCode, Object data) {
        Integer code = (Integer) resultCode;
        Intent intent = (Intent) data;
        if (code.intValue() == -1 && intent != null) {
            owner.saveValue("launch_app_package_name", intent.getStringExtra("pkg"));
        }
    }


    public LaunchAppResultCallback2  ( SettingsEditor launchAppFeature ){owner = launchAppFeature;}


}
