/*
 * Handles the result of a multi-app picker for PickAppFeature. On an OK result with data, it logs
 * the list of picked package names and saves it as JSON under "pick_multiple_app".
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class MultiAppPickResultCallback implements ResultCallback2 {
    public final PickAppFeature owner;

    public MultiAppPickResultCallback(PickAppFeature pickAppPresenter) {
        this.owner = pickAppPresenter;
    }

    @Override
    public final void onResult(Object o1, Object o2) {
        SettingsEditor pickAppPresenter = this.owner;
        int intValue = ((Integer) o1).intValue();
        Intent intent2 = (Intent) o2;
        Objects.requireNonNull(pickAppPresenter);
        // -1 equals Activity.RESULT_OK; a cancelled result or a null intent leaves the setting
        // unchanged.
        if (intValue == -1 && intent2 != null) {
            ArrayList<String> stringArrayListExtra = intent2.getStringArrayListExtra("apps");
            if (stringArrayListExtra != null) {
                LogUtils.info("pickApps=" + Arrays.toString(stringArrayListExtra.toArray()));
            } else {
                LogUtils.info("pickApps=null");
            }
            // A missing "apps" extra is still saved, as the JSON text null, which replaces any
            // earlier choice.
            pickAppPresenter.saveValue("pick_multiple_app", new Gson().toJson(stringArrayListExtra));
        }
    }
}
