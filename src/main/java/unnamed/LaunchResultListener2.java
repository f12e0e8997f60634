/*
 * Handles a launch picker result for its TemplateLaunchFeature. Only a result code of -1 with a
 * non-null intent saves the intent's "pkg" extra under "launch_0"; any other result leaves the
 * setting unchanged.
 */
package unnamed;

import android.content.Intent;

public final class LaunchResultListener2 implements ResultCallback2 {
    public final TemplateLaunchFeature owner;

    @Override
    public final void onResult(Object resultCode, Object data) {
        Integer code = (Integer) resultCode;
        Intent intent = (Intent) data;
        if (code.intValue() == -1 && intent != null) {
            owner.saveValue("launch_0", intent.getStringExtra("pkg"));
        }
    }

    public LaunchResultListener2(TemplateLaunchFeature owner) {
        this.owner = owner;
    }
}
