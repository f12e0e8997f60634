/*
 * Observes account info and redraws MainProfileFragment's profile screen through its view binding
 * on every change. A null value shows the logged-out layout with the default head image. A
 * non-null value loads the head image, nickname and membership state, then a masked phone or
 * third-party nickname and the phone-binding row. Each branch writes only some views, so a view a
 * branch leaves alone keeps whatever an earlier call set.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.text.TextUtils;
import android.view.View;


import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.profile.MainProfileFragment;
import com.example.raccoon.dialogwidget.databinding.FragmentMainProfileBinding;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.proto.PbData;

import java.text.SimpleDateFormat;
import java.util.Locale;
import com.bumptech.glide.Glide;

public final class AccountInfoBinder implements Observer<PbData.AccountInfo> {
    /**
     * Supplies the view binding, string resources and, for the third-party row, the click handler.
     */
    public final MainProfileFragment fragment;

    public AccountInfoBinder(MainProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(PbData.AccountInfo val) {
        MainProfileFragment fragment = this.fragment;
        PbData.AccountInfo it = val;
        // The lines before the branch set the views shared by both states; null means no account
        // is logged in.
        fragment.viewBinding.noLoginLayout.setVisibility(it == null ? View.VISIBLE : View.GONE);
        fragment.viewBinding.loggedLayout.setVisibility(it == null ? View.GONE : View.VISIBLE);
        fragment.viewBinding.thirdPartyLayout.setVisibility(it == null ? View.GONE : View.VISIBLE);
        // A stroke width of 4 outlines the head card only when logged in; 0 removes the outline.
        fragment.viewBinding.headCardView.setStrokeWidth(it == null ? 0 : 4);
        if (it == null) {
            fragment.viewBinding.profileHeadImg.setImageResource(R.drawable.ic_login_head_def);
            fragment.viewBinding.bootLayout.setVisibility(View.VISIBLE);
            fragment.viewBinding.monthVipLayout.setVisibility(View.GONE);
            fragment.viewBinding.foreverVipLayout.setVisibility(View.GONE);
            fragment.viewBinding.goToSeeSeeBtn.setVisibility(View.VISIBLE);
            fragment.viewBinding.purchaseLayout.setVisibility(View.GONE);
            fragment.viewBinding.bindPhoneLayout.setVisibility(View.GONE);
        } else {
            // Takes the first non-empty head URL in getter order; if all three are empty, the
            // empty string is what Glide is asked to load.
            String headUrl = it.getStrWxHeadImgUrl();
            if (TextUtils.isEmpty(headUrl)) {
                headUrl = it.getStrHuaweiHeadImgUrl();
            }
            if (TextUtils.isEmpty(headUrl)) {
                headUrl = it.getStrGoogleHeadImgUrl();
            }
            // The application context ties the request to the app's lifecycle, not the fragment's;
            // the default head drawable shows until the image loads.
            Glide.with(UsageStatsUtils.getAppContext())
                    .load(headUrl)
                    .placeholder(R.drawable.ic_login_head_def)
                    .into(fragment.viewBinding.profileHeadImg);
            // With an empty nickname the name view is not touched and keeps its previous text.
            if (!TextUtils.isEmpty(it.getStrUserNick())) {
                fragment.viewBinding.profileNameTv.setText(String.format(Locale.getDefault(),
                        fragment.getString(R.string.profile_nick_format), it.getStrUserNick()));
            }
            // Both times are compared in the same unit; SimpleDateFormat below reads expiryTime as
            // epoch milliseconds, and 315360000000 is 3650 days of 86,400,000 ms each.
            long expiryTime = it.getInt64VipExpiryDate();
            long nowTime = StringUtils.now();
            long leftTime = expiryTime - nowTime;
            // An expiry equal to the current time counts as expired.
            if (expiryTime > nowTime) {
                fragment.viewBinding.bootLayout.setVisibility(View.GONE);
                fragment.viewBinding.monthVipLayout.setVisibility(View.VISIBLE);
                // more than ten years left counts as a permanent membership
                if (leftTime > 315360000000L) {
                    fragment.viewBinding.monthVipLayout.setVisibility(View.GONE);
                    fragment.viewBinding.foreverVipLayout.setVisibility(View.VISIBLE);
                    fragment.viewBinding.expiryTimeTv.setVisibility(View.GONE);
                    fragment.viewBinding.expiryTimeTailTv.setVisibility(View.GONE);
                } else {
                    fragment.viewBinding.monthVipLayout.setVisibility(View.VISIBLE);
                    fragment.viewBinding.foreverVipLayout.setVisibility(View.GONE);
                    fragment.viewBinding.expiryTimeTv.setVisibility(View.VISIBLE);
                    fragment.viewBinding.expiryTimeTailTv.setVisibility(View.VISIBLE);
                    // Formats in the default locale and time zone, as year/month/day.
                    fragment.viewBinding.expiryTimeTv.setText(new SimpleDateFormat("yyyy/MM/dd",
                            Locale.getDefault()).format(expiryTime));
                }
            } else {
                // Expired or no membership shows the purchase entry and hides both badges; the
                // active branch above leaves purchaseLayout and goToSeeSeeBtn as they were.
                fragment.viewBinding.bootLayout.setVisibility(View.VISIBLE);
                fragment.viewBinding.monthVipLayout.setVisibility(View.GONE);
                fragment.viewBinding.foreverVipLayout.setVisibility(View.GONE);
                fragment.viewBinding.goToSeeSeeBtn.setVisibility(View.GONE);
                fragment.viewBinding.purchaseLayout.setVisibility(View.VISIBLE);
            }
            // Account label priority is the masked phone, then the three third-party nicknames in
            // order; if none is set, the label keeps its previous text.
            if (!TextUtils.isEmpty(it.getStrUserPhone())) {
                StringBuilder stringBuilder = new StringBuilder(it.getStrUserPhone());
                // Masks the middle third: for a 12-character value startIndex is 4, and characters
                // 4 to 7 become four asterisks; for lengths 1 and 2 startIndex is 0 and nothing is
                // hidden.
                int startIndex = stringBuilder.length() / 3;
                StringBuilder pps = new StringBuilder();
                for (int i = 0; i < startIndex; i++) {
                    pps.append("*");
                }
                stringBuilder = stringBuilder.replace(startIndex, startIndex * 2, pps.toString());
                fragment.viewBinding.profileAccountTv.setText(stringBuilder.toString());
            } else if (!TextUtils.isEmpty(it.getStrWxUserNick())) {
                fragment.viewBinding.profileAccountTv.setText(String.format(Locale.getDefault(),
                        fragment.getString(R.string.show_wx_account_format), it.getStrWxUserNick()));
                fragment.viewBinding.thirdPartySummaryTv.setText(R.string.wechat_account);
                fragment.viewBinding.thirdPartyNickTv.setText(it.getStrWxUserNick());
                fragment.viewBinding.thirdPartyNickTv.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(it.getStrHuaweiUserNick())) {
                fragment.viewBinding.profileAccountTv.setText(String.format(Locale.getDefault(),
                        fragment.getString(R.string.show_huawei_account_format), it.getStrHuaweiUserNick()));
                fragment.viewBinding.thirdPartySummaryTv.setText(R.string.huawei_account);
                fragment.viewBinding.thirdPartyNickTv.setText(it.getStrHuaweiUserNick());
                fragment.viewBinding.thirdPartyNickTv.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(it.getStrGoogleNick())) {
                fragment.viewBinding.profileAccountTv.setText(String.format(Locale.getDefault(),
                        fragment.getString(R.string.show_google_account_format), it.getStrGoogleNick()));
            }
            // Sets the final visibility of the third-party row, overriding the VISIBLE set at the
            // top: with a phone the row shows and the bind-phone row hides, and without one it is
            // the reverse.
            if (!TextUtils.isEmpty(it.getStrUserPhone())) {
                fragment.viewBinding.thirdPartyLayout.setVisibility(View.VISIBLE);
                fragment.viewBinding.bindPhoneLayout.setVisibility(View.GONE);
                // A linked nickname makes the row display-only, with no arrow and no click
                // handler.
                if (!TextUtils.isEmpty(it.getStrWxUserNick())) {
                    fragment.viewBinding.thirdPartySummaryTv.setText(R.string.wechat_account);
                    fragment.viewBinding.thirdPartyNickTv.setText(it.getStrWxUserNick());
                    fragment.viewBinding.thirdPartyNickTv.setVisibility(View.VISIBLE);
                    fragment.viewBinding.thirdPartyArrowImg.setVisibility(View.GONE);
                    fragment.viewBinding.thirdPartyLayout.setOnClickListener(null);
                } else {
                    fragment.viewBinding.thirdPartyNickTv.setVisibility(View.GONE);
                    fragment.viewBinding.thirdPartyArrowImg.setVisibility(View.VISIBLE);
                    fragment.viewBinding.thirdPartySummaryTv.setText(R.string.third_party_login_tip);
                    // Otherwise the fragment handles taps on the row, so it has to be a
                    // View.OnClickListener.
                    fragment.viewBinding.thirdPartyLayout.setOnClickListener(fragment);
                }
            } else {
                fragment.viewBinding.thirdPartyLayout.setVisibility(View.GONE);
                fragment.viewBinding.bindPhoneLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
