/*
 * Receives the result of the picker opened for a LaunchFeature. On success with data, it stores
 * the returned "pkg" extra as the feature's "launch_1" target.
 */
package unnamed;

import android.content.Intent;

public final class LaunchResultCallback implements ResultCallback2 {
    public final LaunchFeature feature;

    public LaunchResultCallback(LaunchFeature feature) {
        this.feature = feature;
    }

    @Override
    public final void onResult(Object resultCode, Object data) {
        // The casts assume an Integer code and an Intent; a null code throws when intValue is
        // called.
        Integer code = (Integer) resultCode;
        Intent intent = (Intent) data;
        // -1 is Activity.RESULT_OK
        if (code.intValue() == -1 && intent != null) {
            feature.saveValue("launch_1", intent.getStringExtra("pkg"));
        }
    }
}
