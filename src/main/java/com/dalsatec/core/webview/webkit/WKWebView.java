/*
 * A WebView subclass that applies one fixed set of WebSettings in every constructor. It also
 * exposes a JavaScript bridge named clientMediaFocusCallback, through which page scripts request
 * and release media focus. Bridge calls go to whatever MediaFocusListener was last set through
 * setJsMediaFocusListener, and are dropped while none is set. The overridden client setters pass
 * each client on to WebView and also keep it in a public field, which destroy reads after
 * super.destroy.
 */
package com.dalsatec.core.webview.webkit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Objects;

import unnamed.ClientListener;
import unnamed.FullscreenChromeClient;
import unnamed.LogUtils;
import unnamed.MediaFocusListener;

public class WKWebView extends WebView {
    /**
     * Holds the client last passed to setWebViewClient; null until that is first called.
     */
    public WebViewClient webViewClient;
    public WebChromeClient webChromeClient;
    /**
     * Read afresh on each bridge call, so it can be set or cleared at any time, even after a page
     * has loaded.
     */
    public MediaFocusListener mediaFocusListener;

    public class JsMediaFocusBridge {

        @JavascriptInterface
        public void requestFocus(String s) {
            LogUtils.logWithStack("TxzCacheWebView", 3, "requestFocus type:" + s);
            if (WKWebView.this.mediaFocusListener != null) {
                WKWebView.this.mediaFocusListener.requestFocus(s);
            }
        }

        @JavascriptInterface
        public void releaseFocus() {
            LogUtils.logWithStack("TxzCacheWebView", 3, "releaseFocus");
            if (WKWebView.this.mediaFocusListener != null) {
                WKWebView.this.mediaFocusListener.releaseFocus();
            }
        }
    }

    public void setJsMediaFocusListener(MediaFocusListener mediaFocusListener) {
        this.mediaFocusListener = mediaFocusListener;
    }

    public WKWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        new HashMap<Integer, String>() {
            {
                put(1, "AUDIOFOCUS_GAIN");
                put(2, "AUDIOFOCUS_GAIN_TRANSIENT");
                put(3, "AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK");
                put(4, "AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE");
                put(-1, "AUDIOFOCUS_LOSS");
                put(-2, "AUDIOFOCUS_LOSS_TRANSIENT");
                put(-3, "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
            }
        };
        // Every constructor ends with initSettings, so each instance gets the same settings and
        // bridge however it is created.
        initSettings();
    }

    public WKWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new HashMap<Integer, String>() {
            {
                put(1, "AUDIOFOCUS_GAIN");
                put(2, "AUDIOFOCUS_GAIN_TRANSIENT");
                put(3, "AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK");
                put(4, "AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE");
                put(-1, "AUDIOFOCUS_LOSS");
                put(-2, "AUDIOFOCUS_LOSS_TRANSIENT");
                put(-3, "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
            }
        };
        initSettings();
    }

    public WKWebView(Context context) {
        super(context);
        new HashMap<Integer, String>() {
            {
                put(1, "AUDIOFOCUS_GAIN");
                put(2, "AUDIOFOCUS_GAIN_TRANSIENT");
                put(3, "AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK");
                put(4, "AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE");
                put(-1, "AUDIOFOCUS_LOSS");
                put(-2, "AUDIOFOCUS_LOSS_TRANSIENT");
                put(-3, "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
            }
        };
        initSettings();
    }

    @Override // android.webkit.WebView
    public void destroy() {
        super.destroy();
        WebViewClient webViewClient = this.webViewClient;
        if (webViewClient != null && (webViewClient instanceof ClientListener)) {
          Objects.requireNonNull((ClientListener) webViewClient);
        }
        WebChromeClient webChromeClient = this.webChromeClient;
        if (webChromeClient != null && (webChromeClient instanceof FullscreenChromeClient)) {
          Objects.requireNonNull((FullscreenChromeClient) webChromeClient);
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    public final void initSettings() {
        // JavaScript must be enabled for the bridge registered at the end of this method to be
        // reachable from the page.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setAllowFileAccess(true);
        WebSettings settings = getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSaveFormData(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(-1);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportMultipleWindows(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setTextZoom(100);
        // File URLs themselves may still be loaded, but scripts running in a file page may not
        // read other file URLs or other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Script sees this object as window.clientMediaFocusCallback. The injection only applies
        // to pages loaded after this call, which is why it runs during construction.
        addJavascriptInterface(new JsMediaFocusBridge(), "clientMediaFocusCallback");
    }

    @Override // android.webkit.WebView
    public void setWebViewClient(WebViewClient webViewClient) {
        super.setWebViewClient(webViewClient);
        // Assigned after super, so the field matches the client WebView was given.
        this.webViewClient = webViewClient;
    }

    @Override // android.webkit.WebView
    public void setWebChromeClient(WebChromeClient webChromeClient) {
        super.setWebChromeClient(webChromeClient);
        this.webChromeClient = webChromeClient;
    }
}
