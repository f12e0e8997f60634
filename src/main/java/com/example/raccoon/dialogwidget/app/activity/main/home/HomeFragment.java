/*
 * Shows the home tab: a six-span grid fed by HomeAdapter, whose span sizes come from
 * HomeSpanSizeLookup, under a header of logo and search box. bindData observes an analytics live
 * data through AnalyticsObserver and insets the header by a padding dimension. Widgets chosen from
 * the grid, or given as issued-widget beans, open the design screen only when the device's API
 * level is high enough; an issued widget whose lookup or launch throws gets a version-too-low
 * dialog with a check-update button instead. showDialog maps an integer type to one of four alert
 * dialogs, each with a cancel button and one action button.
 */
package com.example.raccoon.dialogwidget.app.activity.main.home;

import android.content.Intent;
import android.os.Build;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeBinding;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.IssuedWidget2Bean;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import unnamed.AnalyticsObserver;
import unnamed.AnalyticsService;
import unnamed.AppLauncher;
import unnamed.BindingFragment;
import unnamed.BrowserClickListener;
import unnamed.CheckUpdateClickListener;
import unnamed.CopyAccountClickListener;
import unnamed.DefaultUpdateChecker;
import unnamed.DeviceUtils;
import unnamed.FaqClickListener;
import unnamed.HomeSpanSizeLookup;
import unnamed.HomeAdapter;
import unnamed.HomeDismissListener;
import unnamed.JoinQqClickListener;
import unnamed.LogUtils;
import unnamed.LogoClickListener;
import unnamed.PurchaseItem;
import unnamed.SearchBoxClickListener;
import unnamed.UpdateChecker;
import unnamed.WidgetData;
import unnamed.ScrollableFragment;

/**
 * 首页
 */
public class HomeFragment extends BindingFragment<FragmentMainHomeBinding> implements ScrollableFragment, HomeAdapter.HomeActions {

    public static final int DEFAULT_INDEX = 0;

    public HomeAdapter adapter;
    /**
     * Set to a DefaultUpdateChecker in initViews, and null before that.
     */
    public UpdateChecker viewModel;

    @Override
    public void initViews() {
        viewModel = new DefaultUpdateChecker();
        binding.logo.setOnClickListener(new LogoClickListener(this));
        binding.searchBox.setOnClickListener(new SearchBoxClickListener(this));

        BaseAppActivity activity = (BaseAppActivity)getActivity();

        adapter = new HomeAdapter(activity, activity.portraitContext, activity.landscapeContext, this);
        binding.recyclerView.setUiContext(activity.portraitContext);
        // The grid has 6 spans, and HomeSpanSizeLookup decides how many of them each adapter item
        // takes.
        GridLayoutManager manager = new GridLayoutManager(UsageStatsUtils.getAppContext(), 6);
        manager.setSpanSizeLookup(new HomeSpanSizeLookup(adapter));
        binding.recyclerView.setLayoutManager(manager);
        // 取消所有的装饰器
        for (int i = binding.recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            // The decorations are removed from the end so indices stay valid, and clearing them
            // keeps spacing from stacking on repeat setup.
            binding.recyclerView.removeItemDecorationAt(i);
        }
        // An inner-class decoration tied to this adapter instance.
        binding.recyclerView.addItemDecoration(adapter.new GridSpacingDecoration());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindData() {
        // Taken from appViewModel rather than the fragment's own scope; observing with the
        // fragment as lifecycle owner stops updates once it is destroyed.
        AnalyticsService analyticsServiceViewModel = appViewModel(AnalyticsService.class);
        analyticsServiceViewModel.liveData.observe(this, new AnalyticsObserver(this));

        // The padding is read from the activity's portraitContext resources, not from the
        // fragment's own context.
        int padding = ((BaseAppActivity) getActivity()).portraitContext.getResources()
                .getDimensionPixelOffset(R.dimen.home_fragment_padding);
        // The casts need the logo and the search box to sit in a LinearLayout; setLayoutParams is
        // called again because changing the params object alone does not request a new layout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.logo.getLayoutParams();
        // The start margin on the logo and the end margin on the search box inset both ends of the
        // header row by the same padding.
        layoutParams.setMarginStart(padding);
        binding.logo.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) binding.searchBox.getLayoutParams();
        layoutParams.setMarginEnd(padding);
        binding.searchBox.setLayoutParams(layoutParams);
    }

    public void onPicIssuedWidget(IssuedWidget2Bean bean) {
        // The whole bean is logged as JSON through Gson.
        LogUtils.info("onPicIssuedWidget " + new Gson().toJson(bean));
        try {
            // A failed lookup, or any other exception up to startActivity, falls into the catch
            // block below.
            PurchaseItem issuedWidget = AppWidgetCenter.instance.getConfigByWidgetId(bean.widgetId);
            // An API level that is too low only shows a toast, inside the try, and does not reach
            // the dialog.
            if (Build.VERSION.SDK_INT < issuedWidget.miniSdkSupportApi) {
                showToast(R.string.discover_fragment_widget_mini_sdk_unsupport_toast);
                return;
            }
            LogUtils.info("pic widget " + issuedWidget.widgetName);
            Intent intent = new Intent(getContext(), WidgetDesignActivity.class);
            intent.putExtra("_widgetId", issuedWidget.widgetId);
            startActivity(intent);
        } catch (Exception e) {
            // This dialog pairs a cancel button with a check-update button handled by
            // CheckUpdateClickListener.
            CommAlertDialog dialog = new CommAlertDialog(getActivity(), false);
            dialog.setMessage2(R.string.version_is_too_low_tip);
            dialog.setFirstButtonText(R.string.cancel);
            dialog.setFirstButtonListener(HomeDismissListener.INSTANCE);
            dialog.setSecondButtonText(R.string.check_update);
            dialog.setSecondButtonListener(new CheckUpdateClickListener(this));
            dialog.dialog.show();
        }
    }

    /**
     * Same flow as the discover tab's handler, but here the API level is the only gate before
     * launch, with no enabled check.
     */
    public void onWidgetSelected(WidgetData widgetData) {
        PurchaseItem purchaseItem = AppWidgetCenter.instance.findConfigByClass(widgetData.getWidgetClass());
        // 判断 sdk 版本是否支持该挂件
        if (Build.VERSION.SDK_INT < purchaseItem.miniSdkSupportApi) {
            showToast(R.string.discover_fragment_widget_mini_sdk_unsupport_toast);
            return;
        }
        LogUtils.info("pic widget " + purchaseItem.widgetName);
        Intent intent = new Intent(getContext(), WidgetDesignActivity.class);
        intent.putExtra("_widgetId", purchaseItem.widgetId);
        startActivity(intent);
    }

    @Override
    public void scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * 根据类型显示对应的弹窗
     */
    public void showDialog(int type) {
        // The type is 0 to copy the official account, 1 for the QQ group, 2 for help or 3 for the
        // FAQ; any other value shows nothing.
        if (type == 0) {
            CommAlertDialog dialog = new CommAlertDialog(getContext(), false);
            dialog.setMessage2(getString(R.string.home_fragment_dialog_msg_copied_official_account));
            dialog.dialog.setCancelable(true);
            dialog.setFirstButtonText(getString(R.string.cancel));
            dialog.setFirstButtonListener(HomeDismissListener.INSTANCE);
            dialog.setSecondButtonText(getString(R.string.home_fragment_copy_official_account_name));
            dialog.setSecondButtonListener(new CopyAccountClickListener(this));
            dialog.dialog.show();
        } else if (type == 1) { // 进入QQ群
            // A case-sensitive substring match on DeviceUtils.MANUFACTURER; these devices open a
            // web page through AppLauncher instead of the QQ dialog, passing browser_launch_failed
            // as the failure text.
            if (DeviceUtils.MANUFACTURER.contains("vivo") || DeviceUtils.MANUFACTURER.contains("realme")) {
                AppLauncher.startWeb(getContext(),
                        "https://work.weixin.qq.com/kfid/KFID_PLACEHOLDER",
                        getString(R.string.browser_launch_failed));
            } else {
                CommAlertDialog dialog = new CommAlertDialog(getContext(), false);
                dialog.setMessage2(R.string.join_qq_group_tip);
                dialog.dialog.setCancelable(true);
                dialog.setFirstButtonText(getString(R.string.cancel));
                dialog.setFirstButtonListener(HomeDismissListener.INSTANCE);
                dialog.setSecondButtonText(R.string.entry_qq);
                dialog.setSecondButtonListener(new JoinQqClickListener(this));
                dialog.dialog.show();
            }
        } else if (type == 2) { // 使用帮助
            // The help and FAQ dialogs differ only in their message and in their browser button
            // listener.
            CommAlertDialog dialog = new CommAlertDialog(getContext(), false);
            dialog.setMessage2(R.string.first_use_tips);
            dialog.dialog.setCancelable(true);
            dialog.setFirstButtonText(getString(R.string.cancel));
            dialog.setFirstButtonListener(HomeDismissListener.INSTANCE);
            dialog.setSecondButtonText(R.string.enrty_browser);
            dialog.setSecondButtonListener(new BrowserClickListener(this));
            dialog.dialog.show();
        } else if (type == 3) { // FAQ
            CommAlertDialog dialog = new CommAlertDialog(getContext(), false);
            dialog.setMessage2(R.string.faq_tips);
            dialog.dialog.setCancelable(true);
            dialog.setFirstButtonText(getString(R.string.cancel));
            dialog.setFirstButtonListener(HomeDismissListener.INSTANCE);
            dialog.setSecondButtonText(R.string.enrty_browser);
            dialog.setSecondButtonListener(new FaqClickListener(this));
            dialog.dialog.show();
        }
    }
}
