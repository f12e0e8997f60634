package unnamed;

import android.webkit.WebViewClient;

/**
 * The WebViewClient kind that WKWebView looks for when it is destroyed.
 */
public class ClientListener extends WebViewClient {
}
