package unnamed;

import android.content.Intent;

import java.util.HashMap;
import java.util.Objects;

public final class MiniAppResultHandler implements ResultCallback2
{
    public MiniAppResultHandler(TemplateLaunchFeature templateLaunchFeature) {
        this.host = templateLaunchFeature;
    }

    @Override
    public final void onResult(Object p0, Object p1) {
        TemplateLaunchFeature localTemplateLaunchFeature = host;
        Integer localInteger = (Integer)p0;
        Intent localIntent = (Intent)p1;
        // Throws before any work if the host is null.
        Objects.requireNonNull(localTemplateLaunchFeature);
        if ((-1 != localInteger.intValue()) || (localIntent == null)) {
            return;
        }
        String str = localIntent.getStringExtra("_type");
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("type=");
        localStringBuilder.append(str);
        LogUtils.info(localStringBuilder.toString());
        if ("quick_start".equals(str)) {
            ParcelableEntry localEntry = (ParcelableEntry)localIntent.getParcelableExtra("_quick_start");
            localTemplateLaunchFeature.saveValue("launch_0", StringUtils.builder("quickStart://").append(localEntry.typeCode).toString());
            return;
        }
        if ("alipay_mini_app".equals(str))
        {
            String appId = localIntent.getStringExtra("_alipay_mini_app_id");
            String appName = localIntent.getStringExtra("_alipay_mini_app_name");
            HashMap<String, Object> localHashMap = new HashMap<>();
            StringUtils.putPrefixed("alipayMiniApp://", appId, localHashMap, "launch_0");
            localHashMap.put("launch_0_ext", appName);
            localTemplateLaunchFeature.saveValues(localHashMap);
        }
    }

    public final TemplateLaunchFeature host;
}
