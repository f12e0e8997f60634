/*
 * Handles the result of the action picker for LaunchFeature2 and saves the chosen package as the
 * "launch" value when the picker succeeded.
 */
package unnamed;

import android.content.Intent;

import java.util.Objects;

public final class LaunchResultListener implements ResultCallback2 {
    public final LaunchFeature2 feature;

    public LaunchResultListener(LaunchFeature2 launchFeature2) {
        this.feature = launchFeature2;
    }

    @Override
    public final void onResult(Object obj, Object obj2) {
        LaunchFeature2 launchFeature2 = this.feature;
        Integer num = (Integer) obj;
        Intent intent = (Intent) obj2;
        Objects.requireNonNull(launchFeature2);
        // -1 is Activity.RESULT_OK; a cancelled result or a missing intent leaves the stored value
        // as it was.
        if (num.intValue() == -1 && intent != null) {
            launchFeature2.saveValue("launch", intent.getStringExtra("pkg"));
        }
    }
}
