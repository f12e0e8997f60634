/*
 * Serves as the profile tab, where every tappable row and button is sent to one onClick
 * dispatcher. The dispatcher compares the clicked view against binding fields and either starts an
 * activity, opens a CommAlertDialog, launches a URI scheme or copies text to the clipboard.
 * initView must run before any click arrives, because it registers this fragment as the listener
 * and creates the update checker that the update branch depends on. initData observes the
 * AccountManager's account state through AccountInfoBinder and then requests a refresh, so account
 * details reach the screen through that observer rather than directly.
 */
package com.example.raccoon.dialogwidget.app.activity.main.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.AboutActivity;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.AccountSettingsActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.SettingsActivity;
import com.example.raccoon.dialogwidget.databinding.DialogQqGroupListBinding;
import com.example.raccoon.dialogwidget.databinding.FragmentMainProfileBinding;
import com.example.raccoon.dialogwidget.wxapi.WXEntryActivity;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.databinding.DialogCommAlertThirdPartyLayoutBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.utils.ToastUtils;

import java.util.Locale;

import unnamed.AccountInfoBinder;
import unnamed.AccountManager;
import unnamed.ActiveWidgetIds;
import unnamed.AppLauncher;
import unnamed.BaseBindingFragment2;
import unnamed.BindPhoneDialog;
import unnamed.ColorUtils;
import unnamed.DefaultUpdateChecker;
import unnamed.ExportLogsClickListener;
import unnamed.LogUtils;
import unnamed.RatingClickListener;
import unnamed.RefuseClickListener;
import unnamed.StringUtils;
import unnamed.UpdateCheckCallback;
import unnamed.UpdateChecker;
import unnamed.WxApiProvider;
import unnamed.WxLoginCallback;

public class MainProfileFragment extends BaseBindingFragment2<FragmentMainProfileBinding> implements View.OnClickListener {
    public static final int INITIAL_INDEX = 0;

    /**
     * Stays null until initView runs. onClick casts it to DefaultUpdateChecker, so assigning any
     * other UpdateChecker type would make the update row throw ClassCastException.
     */
    public UpdateChecker updateChecker;

    @Override
    public void onClick(View v) {
        // Branches test reference identity against binding fields, so a view reaches at most one
        // branch. A view that is registered in initView but has no branch here does nothing.
        if (v == viewBinding.checkUpdateLayout) {
            // The toast is shown before the check starts, and the result arrives later through
            // UpdateCheckCallback, which holds this fragment.
            ToastUtils.show(getString(R.string.check_latest_version_ing), Toast.LENGTH_SHORT);
            ((DefaultUpdateChecker) updateChecker).check(getContext(), new UpdateCheckCallback(this));
        } else if (v == viewBinding.settingImg) {
            Intent intent = new Intent(getContext(), SettingsActivity.class);
            startActivity(intent);
        } else if (v == viewBinding.bindPhoneLayout) {
            BindPhoneDialog dialog = new BindPhoneDialog(getContext());
            dialog.show();
        } else if (v == viewBinding.thirdPartyLayout) {
            // 点击第三方绑定
            Context context = getContext();
            // The content layout is inflated first so that its root can be handed to the dialog as
            // its content view.
            DialogCommAlertThirdPartyLayoutBinding dialogCommAlertThirdPartyLayoutBinding = DialogCommAlertThirdPartyLayoutBinding.inflate(LayoutInflater.from(context));
            CommAlertDialog dialog = new CommAlertDialog(getContext(), false);
            dialog.dialog.setCancelable(true);
            dialog.setTitle2(R.string.bind_third_party_account);
            dialog.setContentView(dialogCommAlertThirdPartyLayoutBinding.getRoot());
            dialog.dialog.show();

            // The listener is attached after show() and captures both the dialog and the binding.
            // The dialog is dismissed in both cases: after the not-installed toast or after the
            // authorisation request, whose result returns through WxLoginCallback.
            dialogCommAlertThirdPartyLayoutBinding.bindWxImg.setOnClickListener((v1 -> {
                if (!WxApiProvider.getApi(getContext()).isWXAppInstalled()) {
                    ToastUtils.showRes(R.string.not_install_wechat_tip);
                } else {
                    WXEntryActivity.requestAuth(getContext(), new WxLoginCallback(this));
                }
                dialog.dialog.dismiss();
            }));
        } else if (v == viewBinding.profileAccountLayout) {
            // Without a channel the user is sent to login, and with one the user is sent to
            // account settings.
            if (!BaseApp.instance.hasChannel()) {
                // 不是有效账号，跳转到登录页
                Intent intent = new Intent(getContext(), LoginActivity.class);
                startActivity(intent);
            } else {
                // 已登录，跳转到账号设置页
                Intent intent = new Intent(getContext(), AccountSettingsActivity.class);
                startActivity(intent);
            }
        } else if (v == viewBinding.foreverBootCloseImg) {
            // Only hides the banner in the current view, and nothing is stored, so it can reappear
            // when the view is recreated.
            viewBinding.foreverBootLayout.setVisibility(View.GONE);
        } else if (v == viewBinding.renewalBtn) {
            // renewalBtn, goToSeeSeeBtn, purchaseLayout and foreverBootEntryTv all start this same
            // purchase intent.
            Intent intent = ColorUtils.createPurchaseIntent(getContext());
            startActivity(intent);
        } else if (v == viewBinding.readVipFeatDocLayout) {
            AppLauncher.startScheme(getContext(), "https://feedback.example/products/123456/blog/654321");
        } else if (v == viewBinding.faqLayout) {
            AppLauncher.startScheme(getContext(), "https://feedback.example/product/123456/faqs-more");
        } else if (v == viewBinding.shareAppLayout) {
            //分享app列表
            Intent shareIntent = new Intent();
            // Plain-text share. createChooser shows the app picker on every tap, using the app
            // name as its title.
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_txt));
            startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)));
        } else if (v == viewBinding.gradeLayout) {
            CommAlertDialog dialog = new CommAlertDialog(getContext(), false);
            dialog.setTitle(R.string.five_star_praise);
            dialog.setMessage(R.string.five_star_praise_tip);
            dialog.setButtonOrientation(LinearLayout.VERTICAL);
            // The solid first button gets white text and the transparent second button gets the
            // primary colour. Both buttons are made visible explicitly before they are styled.
            int whiteColor = Color.WHITE;
            int primaryColor = getContext().getColor(R.color.colorPrimary);
            dialog.binding.firstBtn.setVisibility(View.VISIBLE);
            dialog.binding.firstBtn.setTextColor(whiteColor);
            dialog.setFirstButtonStyle(CommAlertDialog.BtnStyle.SOLID);
            // RatingClickListener receives this fragment, while refusal uses the shared
            // RefuseClickListener.INSTANCE.
            dialog.setFirstButton(R.string.go_to_rating, new RatingClickListener(this));
            dialog.binding.secondlyBtn.setVisibility(View.VISIBLE);
            dialog.binding.secondlyBtn.setTextColor(primaryColor);
            dialog.setSecondButtonStyle(CommAlertDialog.BtnStyle.TRANSPARENT);
            dialog.setSecondButton(R.string.cruel_refusal, RefuseClickListener.INSTANCE);
            dialog.dialog.show();
        } else if (v == viewBinding.aboutLayout) {
            Intent intent = new Intent(getContext(), AboutActivity.class);
            startActivity(intent);
        } else if (v == viewBinding.forceRefreshLayout) {
            CommAlertDialog dialog = new CommAlertDialog(getContext(), false);
            dialog.setTitle(getString(R.string.force_update_widget));
            dialog.setMessage(R.string.force_update_widget_tips);
            // START gravity aligns the longer tips text to the reading edge instead of centring
            // it.
            dialog.setMessageGravity(Gravity.START);
            // The first button only closes the dialog. The second button runs forceRefresh, which
            // dismisses the dialog itself.
            dialog.setFirstButtonListener(new CommAlertDialog.ButtonClickListener() {
                @Override
                public void onClick(CommAlertDialog dialog, View v) {
                    dialog.dialog.dismiss();
                }
            });
            dialog.setSecondButtonText(getString(R.string.refresh));
            dialog.setSecondButtonListener((v1, v2) -> {
                forceRefresh(v1, v2);
            });
            dialog.dialog.show();
        } else if (v == viewBinding.feedbackQqGroupLayout) {
            DialogQqGroupListBinding binding = DialogQqGroupListBinding.inflate(LayoutInflater.from(getContext()));
            // Each direct child of the inflated root is treated as one group entry whose tag holds
            // the group number. Every child therefore needs a non-null tag, or toString() throws
            // on click.
            int childCount = binding.getRoot().getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = binding.getRoot().getChildAt(i);
                childView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tries to open the group card through the URI scheme. When startScheme
                        // returns false, the number is copied to the clipboard instead and a toast
                        // says so.
                        boolean ok = AppLauncher.startScheme(getContext(), "mqqapi://card/show_pslcard?src_type=internal&version=1&card_type=group&uin=" + childView.getTag().toString());
                        if (!ok) {
                            ColorUtils.copyToClipboard(getContext(), childView.getTag().toString());
                            ToastUtils.show(getString(R.string.copy_feedback_qq_group_txt), Toast.LENGTH_SHORT);
                        }
                    }
                });
            }
            CommAlertDialog dialog = new CommAlertDialog(getContext(), false);
            dialog.setContentView2(binding.getRoot());
            dialog.setTitle(R.string.friend_qq_group);
            dialog.setFirstButtonText(R.string.close);
            dialog.setFirstButtonStyle(CommAlertDialog.BtnStyle.SOLID);
            dialog.setFirstButtonListener(new CommAlertDialog.ButtonClickListener() {
                @Override
                public void onClick(CommAlertDialog dialog, View v) {
                    dialog.dialog.dismiss();
                }
            });
            dialog.dialog.show();
        } else if (v == viewBinding.wxMpLayout) {
            // Copies the app name string to the clipboard and confirms with a short toast.
            ColorUtils.copyToClipboard(getContext(), getString(R.string.app_name));
            ToastUtils.show(getString(R.string.copyed), Toast.LENGTH_SHORT);
        } else if (v == viewBinding.debugLogLayout) {
            CommAlertDialog dialog = new CommAlertDialog(getContext(), false);
            dialog.setTitle(R.string.tips);
            dialog.setMessage2(R.string.send_log_fix_bug);
            dialog.setMessageGravity(Gravity.CENTER);
            // Both flags let back or an outside tap close the dialog. The only action is export,
            // handled by ExportLogsClickListener holding this fragment.
            dialog.dialog.setCancelable(true);
            dialog.dialog.setCanceledOnTouchOutside(true);
            dialog.setSecondButtonText(getString(R.string.refresh));
            dialog.setSecondButton(R.string.export_logs, new ExportLogsClickListener(this));
            dialog.dialog.show();
        } else if (v == viewBinding.goToSeeSeeBtn) {
            Intent intent = ColorUtils.createPurchaseIntent(getContext());
            startActivity(intent);
        } else if (v == viewBinding.purchaseLayout) {
            Intent intent = ColorUtils.createPurchaseIntent(getContext());
            startActivity(intent);
        } else if (v == viewBinding.foreverBootEntryTv) {
            Intent intent = ColorUtils.createPurchaseIntent(getContext());
            startActivity(intent);
        }
    }


    /**
     * Tries to rebind the usage-stats service first and shows the success toast only on that path.
     * Any exception is logged and falls back to ActiveWidgetIds.refreshWidgets(). The dismiss sits
     * after the try/catch, so the dialog closes in both cases.
     */
    private void forceRefresh(CommAlertDialog dialog, View v2) {
        try {
            UsageStatsUtils.rebindService();
            showToast(R.string.force_refresh_success_tips);
        } catch (Exception e) {
            // The log line is built from the prefixed builder that StringUtils.withPrefix returns,
            // with the exception message appended.
            LogUtils.error(StringUtils.withPrefix(e, "rebind service err:").append(e.getMessage()).toString());
            ActiveWidgetIds.refreshWidgets();
        }
        dialog.dialog.dismiss();
    }

    @Override
    public void initView() {
        // Registers this fragment for the views that onClick dispatches on. A view left out here
        // can never reach its branch.
        viewBinding.profileAccountLayout.setOnClickListener(this);
        viewBinding.bindPhoneLayout.setOnClickListener(this);
        viewBinding.thirdPartyLayout.setOnClickListener(this);
        viewBinding.settingImg.setOnClickListener(this);
        viewBinding.profileAccountLayout.setOnClickListener(this);
        viewBinding.foreverBootCloseImg.setOnClickListener(this);
        viewBinding.renewalBtn.setOnClickListener(this);
        viewBinding.readVipFeatDocLayout.setOnClickListener(this);
        viewBinding.faqLayout.setOnClickListener(this);
        viewBinding.shareAppLayout.setOnClickListener(this);
        viewBinding.gradeLayout.setOnClickListener(this);
        viewBinding.aboutLayout.setOnClickListener(this);
        viewBinding.forceRefreshLayout.setOnClickListener(this);
        viewBinding.feedbackQqGroupLayout.setOnClickListener(this);
        viewBinding.wxMpLayout.setOnClickListener(this);
        viewBinding.debugLogLayout.setOnClickListener(this);
        viewBinding.goToSeeSeeBtn.setOnClickListener(this);
        viewBinding.purchaseLayout.setOnClickListener(this);
        viewBinding.foreverBootEntryTv.setOnClickListener(this);
        // Forces the group row visible whatever the layout declares.
        viewBinding.feedbackQqGroupLayout.setVisibility(View.VISIBLE);

        viewBinding.checkUpdateLayout.setOnClickListener(this);
        // Fills the version label from a format resource using the default locale and a fixed
        // version string.
        viewBinding.versionInfoTv.setText(String.format(Locale.getDefault(),getString(R.string.cur_version_format),"5.0.65_20231012"));
        // The checker is created last, and onClick's update branch relies on it being non-null.
        updateChecker = new DefaultUpdateChecker();
    }

    @Override
    public void initData() {
        // The observer is attached with this fragment as lifecycle owner before
        // refreshAccount(true), so the refreshed state is delivered to AccountInfoBinder.
        AccountManager accountManager = getViewModel(AccountManager.class);
        //账号信息改变
        accountManager.accountState.observe(this, new AccountInfoBinder(this));
        // 刷新账号信息
        accountManager.refreshAccount(true);
    }
}
