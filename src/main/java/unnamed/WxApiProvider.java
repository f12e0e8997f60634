/*
 * Lazily builds one process-wide IWXAPI and registers it with APP_ID on the first call. Every
 * later call returns that same instance, whichever context it passes. The method is synchronized,
 * so two first calls racing cannot build two instances.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat API of the app (sign-in, pay), registered once with the app's WeChat app id.
 */
public final class WxApiProvider {

    /**
     * The app's WeChat app id (placeholder: the real one is issued by WeChat's open platform).
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static IWXAPI api;

    public static synchronized IWXAPI getApi(Context context) {
        if (api == null) {
            // The application context keeps the shared instance from holding on to an Activity;
            // the true argument asks the SDK to check the app signature.
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
            api.registerApp(APP_ID);
        }
        return api;
    }
}
