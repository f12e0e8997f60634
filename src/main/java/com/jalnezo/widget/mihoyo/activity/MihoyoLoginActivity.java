package com.jalnezo.widget.mihoyo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalsatec.core.activity.BaseVBActivity;
import com.jalnezo.widget.mihoyo.databinding.AppwidgetMihoyoActivityLoginBinding;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiHolder;
import unnamed.LoadingDialog;
import unnamed.MihoyoLoginCallback2;

/**
 * Signs in to the mihoyo account in a web page. After the user agrees to the tips, the login page
 * opens; once it has set the login ticket cookie, the ticket is exchanged for the account tokens
 * (MihoyoLoginCallback2, then CookieTokenCallback saves the cookie and finishes with RESULT_OK).
 */
public class MihoyoLoginActivity extends BaseVBActivity<AppwidgetMihoyoActivityLoginBinding> {

    public static final int REQUEST_CODE = 0x3f1;
    public static final String LOGIN_URL = "https://user.mihoyo.com/#/login/captcha";

    public LoadingDialog loadingDialog;
    public boolean exchanging = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.webView.setVisibility(View.GONE);
        binding.wrapTips.setVisibility(View.VISIBLE);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                checkLogin(CookieManager.getInstance().getCookie(url));
            }
        });
        binding.agree.setOnClickListener(v -> {
            binding.wrapTips.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);
            binding.webView.loadUrl(LOGIN_URL);
        });
    }

    /**
     * Cookie pairs "a=1; b=2" as a map; pairs without a name or "=" are skipped.
     */
    public static Map<String, String> parseCookie(String cookie) {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(cookie)) {
            return map;
        }
        for (String pair : cookie.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        return map;
    }

    /**
     * Starts the token exchange once the page has set both the login ticket and the account id.
     */
    public void checkLogin(String cookie) {
        Map<String, String> map = parseCookie(cookie);
        String ticket = map.get("login_ticket");
        String uid = map.get("login_uid");
        if (exchanging || TextUtils.isEmpty(ticket) || TextUtils.isEmpty(uid)) {
            return;
        }
        exchanging = true;
        loadingDialog.dialog.show();
        String cookieBase = "account_id=" + uid + "; login_uid=" + uid + "; login_ticket=" + ticket;
        ApiHolder.MihoyoServiceHolder.mihoyoService.getMultiToken(ticket, "3", uid)
                .enqueue(new MihoyoLoginCallback2(this, cookieBase, uid));
    }
}
