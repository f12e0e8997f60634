package unnamed;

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

/**
 * Observer that redraws the profile screen whenever a new account value arrives; a null value
 * means nobody is logged in.
 */
public final class AccountInfoBinder implements ValueObserver {
    public final MainProfileFragment fragment;

    public AccountInfoBinder(MainProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValue(Object val) {
        MainProfileFragment fragment = this.fragment;
        PbData.AccountInfo it = (PbData.AccountInfo) val;
        // The three top-level layouts toggle together, so exactly one of the logged-out and
        // logged-in states shows at a time.
        fragment.binding.noLoginLayout.setVisibility(it == null ? View.VISIBLE : View.GONE);
        fragment.binding.loggedLayout.setVisibility(it == null ? View.GONE : View.VISIBLE);
        fragment.binding.thirdPartyLayout.setVisibility(it == null ? View.GONE : View.VISIBLE);
        fragment.binding.headCardView.setStrokeWidth(it == null ? 0 : 4);
        if (it == null) {
            fragment.binding.profileHeadImg.setImageResource(R.drawable.ic_login_head_def);
            fragment.binding.bootLayout.setVisibility(View.VISIBLE);
            fragment.binding.monthVipLayout.setVisibility(View.GONE);
            fragment.binding.foreverVipLayout.setVisibility(View.GONE);
            fragment.binding.goToSeeSeeBtn.setVisibility(View.VISIBLE);
            fragment.binding.purchaseLayout.setVisibility(View.GONE);
            fragment.binding.bindPhoneLayout.setVisibility(View.GONE);
        } else {
            // Head image falls back from the WeChat URL to the Huawei URL to the Google URL; an
            // empty result still loads, leaving the placeholder in view.
            String headUrl = it.getStrWxHeadImgUrl();
            if (TextUtils.isEmpty(headUrl)) {
                headUrl = it.getStrHuaweiHeadImgUrl();
            }
            if (TextUtils.isEmpty(headUrl)) {
                headUrl = it.getStrGoogleHeadImgUrl();
            }
            Glide.with(UsageStatsUtils.getContext())
                    .load(headUrl)
                    .placeholder(R.drawable.ic_login_head_def)
                    .into(fragment.binding.profileHeadImg);
            if (!TextUtils.isEmpty(it.getStrUserNick())) {
                fragment.binding.profileNameTv.setText(String.format(Locale.getDefault(),
                        fragment.getString(R.string.profile_nick_format), it.getStrUserNick()));
            }
            // Expiry is compared as epoch milliseconds; an expiry equal to now already counts as
            // expired.
            long expiryTime = it.getInt64VipExpiryDate();
            long nowTime = MathUtils.now();
            long leftTime = expiryTime - nowTime;
            if (expiryTime > nowTime) {
                fragment.binding.bootLayout.setVisibility(View.GONE);
                fragment.binding.monthVipLayout.setVisibility(View.VISIBLE);
                // more than ten years left counts as a permanent membership
                if (leftTime > 315360000000L) {
                    fragment.binding.monthVipLayout.setVisibility(View.GONE);
                    fragment.binding.foreverVipLayout.setVisibility(View.VISIBLE);
                    fragment.binding.expiryTimeTv.setVisibility(View.GONE);
                    fragment.binding.expiryTimeTailTv.setVisibility(View.GONE);
                } else {
                    fragment.binding.monthVipLayout.setVisibility(View.VISIBLE);
                    fragment.binding.foreverVipLayout.setVisibility(View.GONE);
                    fragment.binding.expiryTimeTv.setVisibility(View.VISIBLE);
                    fragment.binding.expiryTimeTailTv.setVisibility(View.VISIBLE);
                    // The format helper takes the millisecond long directly and prints it in the
                    // device time zone.
                    fragment.binding.expiryTimeTv.setText(new SimpleDateFormat("yyyy/MM/dd",
                            Locale.getDefault()).format(expiryTime));
                }
            } else {
                fragment.binding.bootLayout.setVisibility(View.VISIBLE);
                fragment.binding.monthVipLayout.setVisibility(View.GONE);
                fragment.binding.foreverVipLayout.setVisibility(View.GONE);
                fragment.binding.goToSeeSeeBtn.setVisibility(View.GONE);
                fragment.binding.purchaseLayout.setVisibility(View.VISIBLE);
            }
            // The middle third of the phone number is masked: for 11 digits startIndex is 3, so
            // characters 3 to 5 become "***". Numbers shorter than three characters get no mask.
            if (!TextUtils.isEmpty(it.getStrUserPhone())) {
                StringBuilder stringBuilder = new StringBuilder(it.getStrUserPhone());
                int startIndex = stringBuilder.length() / 3;
                StringBuilder pps = new StringBuilder();
                for (int i = 0; i < startIndex; i++) {
                    pps.append("*");
                }
                stringBuilder = stringBuilder.replace(startIndex, startIndex * 2, pps.toString());
                fragment.binding.profileAccountTv.setText(stringBuilder.toString());
            } else if (!TextUtils.isEmpty(it.getStrWxUserNick())) {
                fragment.binding.profileAccountTv.setText(String.format(Locale.getDefault(),
                        fragment.getString(R.string.show_wx_account_format), it.getStrWxUserNick()));
                fragment.binding.thirdPartySummaryTv.setText(R.string.wechat_account);
                fragment.binding.thirdPartyNickTv.setText(it.getStrWxUserNick());
                fragment.binding.thirdPartyNickTv.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(it.getStrHuaweiUserNick())) {
                fragment.binding.profileAccountTv.setText(String.format(Locale.getDefault(),
                        fragment.getString(R.string.show_huawei_account_format), it.getStrHuaweiUserNick()));
                fragment.binding.thirdPartySummaryTv.setText(R.string.huawei_account);
                fragment.binding.thirdPartyNickTv.setText(it.getStrHuaweiUserNick());
                fragment.binding.thirdPartyNickTv.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(it.getStrGoogleNick())) {
                fragment.binding.profileAccountTv.setText(String.format(Locale.getDefault(),
                        fragment.getString(R.string.show_google_account_format), it.getStrGoogleNick()));
            }
            // With a phone bound, the third-party row either shows the linked WeChat nick and is
            // not clickable, or invites linking and routes clicks to the fragment.
            if (!TextUtils.isEmpty(it.getStrUserPhone())) {
                fragment.binding.thirdPartyLayout.setVisibility(View.VISIBLE);
                fragment.binding.bindPhoneLayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(it.getStrWxUserNick())) {
                    fragment.binding.thirdPartySummaryTv.setText(R.string.wechat_account);
                    fragment.binding.thirdPartyNickTv.setText(it.getStrWxUserNick());
                    fragment.binding.thirdPartyNickTv.setVisibility(View.VISIBLE);
                    fragment.binding.thirdPartyArrowImg.setVisibility(View.GONE);
                    fragment.binding.thirdPartyLayout.setOnClickListener(null);
                } else {
                    fragment.binding.thirdPartyNickTv.setVisibility(View.GONE);
                    fragment.binding.thirdPartyArrowImg.setVisibility(View.VISIBLE);
                    fragment.binding.thirdPartySummaryTv.setText(R.string.third_party_login_tip);
                    fragment.binding.thirdPartyLayout.setOnClickListener(fragment);
                }
            } else {
                // Without a phone, the third-party row is hidden even after the WeChat or Huawei
                // branch filled it, and the bind-phone prompt appears.
                fragment.binding.thirdPartyLayout.setVisibility(View.GONE);
                fragment.binding.bindPhoneLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
