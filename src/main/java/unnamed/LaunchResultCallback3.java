package unnamed;

import android.content.Intent;

import java.util.HashMap;
import java.util.Objects;

public final class LaunchResultCallback3 implements ResultCallback2 {
    public final LaunchFeature2 host;

    public LaunchResultCallback3(LaunchFeature2 launchFeature2) {
        this.host = launchFeature2;
    }

    @Override
    public final void onResult(Object result, Object result2) {
        SettingsEditor baseActivity = this.host;
        Integer resultCode = (Integer) result;
        Intent data = (Intent) result2;
        Objects.requireNonNull(baseActivity);
        // Example: a canceled pick arrives with resultCode 0, so nothing is saved.
        if (resultCode.intValue() == -1 && data != null) {
            String type = data.getStringExtra("_type");
            LogUtils.info("type=" + type);
            if ("quick_start".equals(type)) {
                // When type is "quick_start", the "_quick_start" extra must be present, because
                // its typeCode is read directly.
                ParcelableEntry quickStart = (ParcelableEntry) data.getParcelableExtra("_quick_start");
                baseActivity.saveValue("launch", StringUtils.builder("quickStart://").append(quickStart.typeCode).toString());
            } else if ("alipay_mini_app".equals(type)) {
                String appId = data.getStringExtra("_alipay_mini_app_id");
                String stringExtra = data.getStringExtra("_alipay_mini_app_name");
                // Both keys go into one map, so a single saveValues call writes the mini app's id
                // and name together.
                HashMap hashMap = new HashMap();
                StringUtils.putPrefixed("alipayMiniApp://", appId, hashMap, "launch");
                hashMap.put("launch_ext", stringExtra);
                baseActivity.saveValues(hashMap);
            }
        }
    }
}
