/*
 * Builds the request header map. The channel name goes into both a token cookie and DwToken,
 * ServerAuth comes from a static cache, and User-Agent joins the version name and version code.
 */
package unnamed;

import android.text.TextUtils;

import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.jni.RaccoonComm;

import java.util.HashMap;
import java.util.Map;

public class HeaderUtils {

    @Deprecated
    public static Map<String, String> buildHeaders() {
        final Map<String, String> headers = new HashMap<>(4);
        headers.put("Cookie", String.format("token=%s", BaseApp.instance.getChannelName()));
        headers.put("DwToken", BaseApp.instance.getChannelName());
        // RaccoonComm is asked only while the cache is null or empty, so later calls reuse the
        // first non-empty value. If the fetch returns empty, the next call tries again.
        if (TextUtils.isEmpty(serverAuth)) {
            serverAuth = RaccoonComm.getServerAuth();
        }
        headers.put("ServerAuth", serverAuth);
        headers.put("User-Agent", "Android " + ColorUtils.versionName + "_" + ColorUtils.versionCode);
        return headers;
    }

    public static String serverAuth = "";
}
