/*
 * Settings view that shows whether a login cookie is stored. When the cookie is valid it shows the
 * account id, and the two click listeners handle login and logout. bind and bindListeners both
 * refresh the displayed state, so it is current whichever of them runs.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.mihoyo.databinding.AppwidgetMihoyoViewFeatureLoginBinding;

import java.util.HashMap;
import java.util.Locale;

public class LoginFeatureView extends BindableFeature<AppwidgetMihoyoViewFeatureLoginBinding> {

    @Override
    public void bind(JsonBundle bundle) {
        refreshLoginInfo();
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        refreshLoginInfo();
        binding.chooseLayout.setOnClickListener(new MihoyoLoginClickListener(this));
        binding.clear.setOnClickListener(new ClickLogoutListener(this));
    }

    public final void refreshLoginInfo() {
        // Only a cookie that passes the validity check shows the account row; otherwise the row is
        // hidden and its label cleared.
        if (UsageStatsUtils.isValidCookie(ConfigStore.getCookie())) {
            Locale locale = Locale.getDefault();
            String cookie2 = getContext().getString(R.string.already_login_placeholder);
            HashMap<String, String> hashMap = (HashMap<String, String>) UsageStatsUtils.parseCookie();
            String cookie3 = hashMap.get("account_id_v2");
            // Prefers account_id_v2 and falls back to login_uid when it is missing or empty. If
            // both are absent, null is passed to the format.
            if (TextUtils.isEmpty(cookie3)) {
                cookie3 = hashMap.get("login_uid");
            }
            // Fills the placeholder string with the id, using the default locale.
            String format = String.format(locale, cookie2, cookie3);
            binding.apkLabel.setText(format);
            binding.wrapApk.setVisibility(View.VISIBLE);
        } else {
            binding.wrapApk.setVisibility(View.GONE);
            binding.apkLabel.setText("");
        }
    }
}
