/*
 * Handles the result of an activity that a LaunchAppSection started to pick what the widget
 * launches. The pick is saved under "launch_app_pkg_2" as a scheme-prefixed value.
 */
package unnamed;

import android.content.Intent;

import java.util.HashMap;

public final class LaunchResultListener3 implements ResultCallback2 {
    public final LaunchAppSection section;

    public LaunchResultListener3(LaunchAppSection launchAppSection) {
        this.section = launchAppSection;
    }

    @Override
    public final void onResult(Object obj, Object obj2) {
        LaunchAppSection launchAppSection = this.section;
        // obj is the result code and obj2 the result Intent.
        int intValue = ((Integer) obj).intValue();
        Intent intent = (Intent) obj2;
        // -1 is Activity.RESULT_OK; a cancelled result or a missing Intent saves nothing.
        if (intValue == -1 && intent != null) {
            String stringExtra = intent.getStringExtra("_type");
            LogUtils.info("type=" + stringExtra);
            // Any other "_type", including null, saves nothing.
            if ("quick_start".equals(stringExtra)) {
                ParcelableEntry quickStartEntry = (ParcelableEntry) intent.getParcelableExtra("_quick_start");
                launchAppSection.saveValue("launch_app_pkg_2", StringUtils.builder("quickStart://").append(quickStartEntry.typeCode).toString());
            } else if ("alipay_mini_app".equals(stringExtra)) {
                String stringExtra2 = intent.getStringExtra("_alipay_mini_app_id");
                String stringExtra3 = intent.getStringExtra("_alipay_mini_app_name");
                HashMap<String, Object> hashMap2 = new HashMap<>();
                // StringUtils.putPrefixed fills the "launch_app_pkg_2" entry from the scheme and
                // the app id. The name goes under the "_ext" key, and both are saved in one call.
                StringUtils.putPrefixed("alipayMiniApp://", stringExtra2, hashMap2, "launch_app_pkg_2");
                hashMap2.put("launch_app_pkg_2_ext", stringExtra3);
                launchAppSection.saveValues(hashMap2);
            }
        }
    }
}
