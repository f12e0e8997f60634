/*
 * Stores the apps picked in a picker screen. When the screen returns RESULT_OK with an Intent, its
 * "apps" string list is serialized with Gson and saved under "pick_multiple_app" on the owning
 * controller.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

public final class AppPickResultCallback implements ResultCallback2 {
    public final AppPickerController presenter;

    public AppPickResultCallback(AppPickerController presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object code, Object result) {
        SettingsEditor settings = presenter;
        Integer resultCode = (Integer) code;
        Intent data = (Intent) result;
        if (resultCode.intValue() == Activity.RESULT_OK && data != null) {
            ArrayList<String> pickApps = data.getStringArrayListExtra("apps");
            if (pickApps != null) {
                LogUtils.info("pickApps=" + Arrays.toString(pickApps.toArray()));
            } else {
                LogUtils.info("pickApps=null");
            }
            // If the extra is missing, Gson writes the text "null", so that value is stored.
            settings.saveValue("pick_multiple_app", new Gson().toJson(pickApps));
        }
    }
}
