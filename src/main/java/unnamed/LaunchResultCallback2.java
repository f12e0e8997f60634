/*
 * Handles the result of the launch-target picker and saves the choice under "launch_1".
 * Quick-start picks and Alipay mini-app picks are saved; any other type, a non-OK result or a null
 * intent saves nothing.
 */
package unnamed;

import android.content.Intent;

import java.util.HashMap;

public final class LaunchResultCallback2 implements ResultCallback2 {
    public final LaunchFeature presenter;

    public LaunchResultCallback2(LaunchFeature presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object resultCode, Object obj) {
        Integer code = (Integer) resultCode;
        Intent intent = (Intent) obj;
        LaunchFeature feature = this.presenter;
        // -1 is Activity.RESULT_OK. resultCode must be a non-null Integer, or the cast or the
        // unboxing throws.
        if (code == -1 && intent != null) {
            String type = intent.getStringExtra("_type");
            LogUtils.info("type=" + type);
            if ("quick_start".equals(type)) {
                ParcelableEntry quickStart = intent.getParcelableExtra("_quick_start");
                feature.saveValue("launch_1", StringUtils.builder("quickStart://").append(quickStart.typeCode).toString());
            } else if ("alipay_mini_app".equals(type)) {
                String appId = intent.getStringExtra("_alipay_mini_app_id");
                String appName = intent.getStringExtra("_alipay_mini_app_name");
                HashMap<String, Object> map = new HashMap<>();
                // putPrefixed fills the map from the prefix, the app id and the "launch_1" key.
                // The app name goes under "launch_1_ext", so saveValues writes both in one call.
                StringUtils.putPrefixed("alipayMiniApp://", appId, map, "launch_1");
                map.put("launch_1_ext", appName);
                feature.saveValues(map);
            }
        }

    }
}
