/*
 * Opens a URL in a full-screen WebView: start packs the address into the intent under EXTRA_URL,
 * and onCreate reads it back and loads it. A missing URL leaves a blank page.
 */
package com.jalnezo.comm.widget.global.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a web page (privacy policy, user agreement...) inside the app.
 */
public class BuiltInWebActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "url";

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, BuiltInWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        // Android refuses to start an activity from a non-Activity context, such as the
        // application or a receiver, unless FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
