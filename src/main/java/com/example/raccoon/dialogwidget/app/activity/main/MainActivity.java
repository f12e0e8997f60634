/*
 * Runs the main screen: a four-tab bottom navigation whose items map by index to fragment classes,
 * a consent overlay until privacy acceptance is stored, and a chain of startup tasks once it is.
 * When consent exists, onCreate throttles a dynamic-config fetch, checks for a version update at
 * most once per calendar day, may refresh the account, and then shows at most one startup dialog
 * in a fixed priority order. Tab clicks go through TabClickListener to selectTab, which toggles
 * the nav checkboxes and swaps a cached fragment into the container. Activity results are passed
 * on to every attached fragment, and a configuration change rebuilds the layout and the tabs.
 */
package com.example.raccoon.dialogwidget.app.activity.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.App;
import com.example.raccoon.dialogwidget.app.activity.main.added.MainAddedFragment;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.example.raccoon.dialogwidget.app.activity.main.profile.MainProfileFragment;
import com.example.raccoon.dialogwidget.databinding.ActivityMainBinding;
import com.example.raccoon.dialogwidget.databinding.ActivityMainPrivacyPolicyBinding;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import unnamed.AccountManager;
import unnamed.ActiveWidgetIds;
import unnamed.AnalyticsService;
import unnamed.AppConfig;
import unnamed.AppSettings;
import unnamed.BootPurchaseDialog;
import unnamed.ColorUtils;
import unnamed.ConfigFetcher;
import unnamed.ConfigStore;
import unnamed.ConfigUpdateConsumer;
import unnamed.DefaultUpdateChecker;
import unnamed.DoubleClickTipListener;
import androidx.fragment.app.FragmentTransaction;
import unnamed.LogUtils;
import unnamed.MainActivityListener;
import unnamed.PrivacyDeclineListener;
import unnamed.PurchaseCancelListener;
import unnamed.PurchaseOkListener;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.SaveVersionClickListener;
import unnamed.ScrollableFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.StatusBarStyler;
import androidx.fragment.app.FragmentManager;
import unnamed.TabClickListener;
import unnamed.UpdateChecker;
import unnamed.UpdateResultListener;
import unnamed.VersionUpdateDialog;

public class MainActivity extends BaseAppActivity<ActivityMainBinding> implements UpdateResultListener {

    /**
     * Default tab index, used when the launching intent carries no "tab" extra.
     */
    public static final int defaultValue = 0;

    /**
     * Parallel to fragmentClasses: the nav item at index i shows the fragment class at index i, so
     * both arrays must keep the same length and order.
     */
    public final int[] navMenuIds = {
            R.id.nav_menu_home,
            R.id.nav_menu_discover,
            R.id.nav_menu_edit,
            R.id.nav_menu_my
    };

    public final Class<? extends Fragment>[] fragmentClasses = new Class[]{
            HomeFragment.class,
            DiscoverFragment.class,
            MainAddedFragment.class,
            MainProfileFragment.class
    };


    /**
     * Holds at most one instance per fragment class, so returning to a tab reuses the same
     * fragment object instead of creating a new one.
     */
    public final Map<Class<? extends Fragment>, Fragment> fragmentCache = new HashMap<>();

    /**
     * Fragment now in the container; selectTab compares its class to spot a repeat tap on the
     * active tab.
     */
    public Fragment currentFragment = null;

    public int currentTab = defaultValue;

    public AnalyticsService viewModel;

    /**
     * Always a DefaultUpdateChecker; several methods cast it to that type.
     */
    public UpdateChecker presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The update checker must exist before onDestroy, which casts and disposes it
        // unconditionally.
        StatusBarStyler.InstanceHolder.INSTANCE.setDarkStatusBar(this, true);
        viewModel = getAppViewModel(AnalyticsService.class);

        presenter = new DefaultUpdateChecker();


        // Starts the core widget service on every creation, before and regardless of the privacy
        // choice.
        AppWidgetCenter.instance.startCoreService(this);

        // 隐私政策
        if (!AppConfig.isPrivacyAccepted()) {
            // The overlay fills the whole container, so the tabs set up by initTabs below stay
            // hidden until the user agrees.
            binding.fullContainer.setVisibility(View.VISIBLE);
            ActivityMainPrivacyPolicyBinding privacyPolicyBinding = ActivityMainPrivacyPolicyBinding.inflate(getLayoutInflater());

            Spanned fromHtml = Html.fromHtml(getString(R.string.read_the_terms_txt));
            privacyPolicyBinding.msg.setText(fromHtml);
            privacyPolicyBinding.msg.setMovementMethod(LinkMovementMethod.getInstance());
            privacyPolicyBinding.firstBtn.setOnClickListener(new PrivacyDeclineListener(this));
            // On agreement only the overlay is removed; the config fetch, version check and
            // startup dialogs in the else branch run only on a later onCreate.
            privacyPolicyBinding.secondlyBtn.setOnClickListener(v -> onAgreePrivacy(v));

            binding.fullContainer.removeAllViews();
            binding.fullContainer.addView(privacyPolicyBinding.getRoot(),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            MMKV store = ConfigStore.store;
            long updateConfigDate = store.getLong("SP_KEY_UPDATE_CONFIG_DATE", 0L);
            // 距上次更新超过 10 分钟才更新动态配置
            boolean needUpdateConfig = Math.abs(currentTimeMillis - updateConfigDate) > 600000L;
            LogUtils.info("cur:" + currentTimeMillis + "  pre:" + updateConfigDate + "  result:" + needUpdateConfig);
            if (!needUpdateConfig) {
                LogUtils.info("skip update dynamic config");
            } else {
                // The fetch runs on the IO scheduler and its result is delivered on the main
                // thread to ConfigUpdateConsumer, which gets the view model.
                new ObservableCreate<>(ConfigFetcher.INSTANCE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ConfigUpdateConsumer(viewModel));
            }

            // 今天未检查过版本时检查更新
            if (!DateUtils.isToday(ConfigStore.store.getLong("SP_KEY_VERSION_CHECK_DATE", 0L))) {
                ((DefaultUpdateChecker) presenter).checkVersion(this, this);
            }
            if (ConfigStore.shouldRefreshAccount()) {
                getAppViewModel(AccountManager.class).refreshAccount(false);
            }


            // Marks whether a startup dialog has been shown, so each later dialog appears only
            // when every earlier one was skipped: version notice, then double-click tip, then
            // purchase tip, then app-name notice.
            boolean shouldShowDialog = false;
            int versionCode = ConfigStore.store.getInt("version_code", 0);
            // A stored 0 means no version was ever recorded, so 238 is written silently; any other
            // differing value, for example 237, shows the update dialog instead.
            if (238 != versionCode) {
                if (versionCode == 0) {
                    ConfigStore.store.putInt("version_code", 238);
                } else {
                    // 弹出版本更新
                    String versionUpdateInfo = getString(R.string.version_update_info);

                    VersionUpdateDialog dialog = new VersionUpdateDialog(this);
                    dialog.binding.versionTv.setText("V5.0.65_20231012");
                    dialog.binding.contentTv.setText(versionUpdateInfo);
                    // The OK button gets the dialog and a MainActivityListener; the stored version
                    // code is not written in this branch.
                    dialog.binding.okBtn.setOnClickListener(new SaveVersionClickListener(dialog, new MainActivityListener(this)));
                    dialog.dialog.show();
                    shouldShowDialog = true;
                }
            }

            if (!shouldShowDialog) {
                shouldShowDialog = notifyDisableDoubleClick();
                if (!shouldShowDialog) {
                    // The purchase tip depends on the current time, the install time, the last
                    // purchase-tip time and the VIP expiry; with no account state the expiry falls
                    // back to 0.
                    if (ColorUtils.shouldShowPurchaseTips(System.currentTimeMillis(),
                            AppSettings.getAllInstallTime(),
                            AppSettings.settings.getLong("boot_user_purchase_time", 0L),
                            Optional.ofNullable(getAppViewModel(AccountManager.class).accountState.getValue())
                                    .map(it -> it.getInt64VipExpiryDate())
                                    .orElse(0L))
                    ) {
                        // 启动时提醒购买
                        shouldShowDialog = true;
                        BootPurchaseDialog dialog = new BootPurchaseDialog(this);
                        String tips1 = getString(R.string.boot_user_purchase_tips);
                        dialog.binding.tipsTv.setText(tips1);
                        dialog.setButtonListeners(new PurchaseOkListener(this),
                                new PurchaseCancelListener(this));
                        dialog.dialog.show();
                    }

                    if (!shouldShowDialog) {
                        notifyAppNameUpdated();
                    }
                }
            }
        }
        initTabs();
    }

    /**
     * 询问是否关闭双击
     * 如果开启了双击，需要询问用户是否继续？
     * 显示：确认
     */
    private boolean notifyDisableDoubleClick() {
        MMKV sp = AppSettings.settings;
        boolean enableDoubleClick = sp.getBoolean("double_click", false);
        if (!enableDoubleClick) {
            return false;
        }
        boolean read = sp.getBoolean("read_def_disable_double_click_tip", false);
        if (read) {
            return false;
        }
        // Reached only when double click is on and the tip has not been marked as read.
        CommAlertDialog dialog = new CommAlertDialog(this, false);
        dialog.setTitle2(R.string.def_close_double_click);
        dialog.setMessage2(Html.fromHtml(getString(R.string.def_close_double_click_tip)));
        dialog.setSecondButtonText(R.string.ok);
        dialog.setSecondButtonListener(new DoubleClickTipListener(this));
        dialog.dialog.show();
        return true;
    }

    /**
     * Returns true only when the dialog was shown; its OK stores the read_update_name flag, so it
     * shows once.
     */
    private boolean notifyAppNameUpdated() {
        MMKV sp = AppSettings.settings;
        boolean read = sp.getBoolean("read_update_name", false);
        if (read) return false;

        CommAlertDialog dialog = new CommAlertDialog(this, false);
        // Stacks the buttons; the single OK button is styled solid with white 18dp text.
        dialog.setButtonOrientation(1);
        dialog.setTitle2(R.string.app_update_name_title);
        dialog.setMessage2(R.string.app_update_name_tips);
        dialog.setMessageGravity(Gravity.START);
        dialog.setFirstButtonText(R.string.ok);

        dialog.binding.firstBtn.setVisibility(View.VISIBLE);
        dialog.binding.firstBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        dialog.setFirstButtonStyle(CommAlertDialog.BtnStyle.SOLID);
        dialog.binding.firstBtn.setVisibility(View.VISIBLE);
        dialog.binding.firstBtn.setTextColor(Color.WHITE);
        dialog.setFirstButtonListener((d, v) -> {
            sp.putBoolean("read_update_name", true).apply();
            d.dialog.dismiss();
        });

        dialog.dialog.show();
        return true;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onResult(boolean isNetworkAvailable, Object key) {
        // The result is forwarded to the checker only when a network was available; otherwise it
        // is dropped.
        if (isNetworkAvailable) {
            ((DefaultUpdateChecker) presenter).notifyResult(this, key);
        }
    }

    private void onAgreePrivacy(View v) {
        // Stores the consent value that later launches check before skipping the overlay.
        AppSettings.settings.putInt("privacy_policy", 3).apply();
        ActiveWidgetIds.refreshWidgets();
        App.instance.notifySettingUpdate();

        Context applicationContext = getApplicationContext();
        // The policy grant is submitted before UMConfigure.init so analytics start only after
        // consent.
        UMConfigure.submitPolicyGrantResult(applicationContext, true);
        UMConfigure.init(applicationContext, "YOUR_UMENG_APP_KEY", AppConfig.channel,
                UMConfigure.DEVICE_TYPE_PHONE, "");
        binding.fullContainer.removeAllViews();
        binding.fullContainer.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding to every attached fragment lets MainAddedFragment receive results for
        // requests it started.
        super.onActivityResult(requestCode, resultCode, data);

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The old fragment is removed before re-inflating because its container view is about to
        // be replaced.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
        // Clearing it stops selectTab from treating the re-selected tab as a repeat tap, so the
        // fragment is attached again.
        currentFragment = null;
        inflateBinding();
        initTabs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing both subscriptions stops update and config callbacks from reaching a destroyed
        // activity.
        DefaultUpdateChecker presenter1 = (DefaultUpdateChecker) this.presenter;
        if (presenter1.versionDisposable != null) {
            presenter1.versionDisposable.dispose();
        }
        if (presenter1.configDisposable != null) {
            presenter1.configDisposable.dispose();
        }
    }

    /**
     * Called after onCreate and after each re-inflation, because new views need their click
     * listeners wired again.
     */
    public final void initTabs() {
        for (int i = 0; i < navMenuIds.length; i++) {
            final int position = i;
            findViewById(navMenuIds[i]).setOnClickListener(new TabClickListener(this, position));
        }

        int tab = getIntent().getIntExtra("tab", defaultValue);

        // The expression yields currentTab whenever it differs from the intent extra and tab when
        // they match, so a value already held in currentTab is kept.
        selectTab(currentTab != tab ? currentTab : tab);
    }

    /**
     * index must lie in 0..3, or fragmentClasses throws ArrayIndexOutOfBoundsException.
     */
    public void selectTab(final int index) {
        for (int i = 0; i < navMenuIds.length; i++) {
            ViewGroup parent = findViewById(navMenuIds[i]);
            // Each nav item is a ViewGroup whose first two children are CheckBoxes (icon and
            // label), both checked only for the chosen index.
            CheckBox checkBox = (CheckBox) parent.getChildAt(0);
            CheckBox textView = (CheckBox) parent.getChildAt(1);
            checkBox.setChecked(i == index);
            textView.setChecked(i == index);
        }
        final Class<? extends Fragment> targetFragmentClass = this.fragmentClasses[index];
        // A tap on the tab already shown replaces nothing; a scrollable fragment is scrolled to
        // its top instead.
        if (this.currentFragment != null && this.currentFragment.getClass().equals(targetFragmentClass)) {
            if (this.currentFragment instanceof ScrollableFragment) {
                ((ScrollableFragment) this.currentFragment).scrollToTop();
                return;
            }
            return;
        }
        Fragment fragment = this.fragmentCache.get(targetFragmentClass);
        if (fragment == null) {
            try {
                // newInstance needs a public no-argument constructor; on failure the error is
                // logged and the previous fragment stays, though the checkboxes have already
                // moved.
                fragment = targetFragmentClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.error(e.getMessage());
                return;
            }
            this.fragmentCache.put(targetFragmentClass, fragment);
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The class's simple name is used as the fragment tag.
        transaction.replace(R.id.container,
                fragment,
                targetFragmentClass.getSimpleName());
        // Allowing state loss lets a tab switch go through even after the activity state is saved,
        // at the risk of that switch being lost on restore.
        transaction.commitAllowingStateLoss();
        this.currentFragment = fragment;
    }
}
