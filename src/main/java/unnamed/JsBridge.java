/*
 * Exposes methods to page JavaScript. postMessage parses the incoming JSON and, when that yields a
 * holder, builds a javascript: call to mhyWebBridge and passes it to the callback.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import java.util.HashMap;

public class JsBridge {

    public ValueCallback4<String> callback = null;

    public JsBridge(ValueCallback4<String> callback) {
        this.callback = callback;
    }


    @JavascriptInterface
    public final void closePage() {
        LogUtils.info("closePage");
    }


    @JavascriptInterface
    public final void postMessage(String message) {
        LogUtils.info(message);
        HashMap<String, Object> postResultMap = new HashMap<>();
        TypedHolder webRequest = null;
        try {
            // A parse failure only prints the stack trace and leaves webRequest null, so the
            // message is dropped without a reply.
            webRequest = new Gson().fromJson(message, TypedHolder.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (webRequest == null) return;
        String sData = new Gson().toJson(postResultMap);
        if (callback != null) {
            StringBuilder callbackFnBuilder = new StringBuilder();
            callbackFnBuilder.append("javascript:mhyWebBridge(\"\"");
            // When sData is not empty, it is joined with a leading comma through
            // StringUtils.concat to form a second argument after the empty string.
            callbackFnBuilder.append(TextUtils.isEmpty(sData) ? "" : StringUtils.concat(",", sData));
            callbackFnBuilder.append(")");
            callback.accept(callbackFnBuilder.toString());
        }
    }


}
