/*
 * Drives a purchase screen: it loads the goods list into a view model observed by GoodsObserver,
 * shows the chosen goods' price, and starts an ali or wx payment chain when the pay layout is
 * tapped. State passes through view tags: setGoodsTag stores a Bundle on a goods view,
 * updateGoodsInfo copies that Bundle's "type" onto payLayout's tag, and the pay click reads it
 * back, so updateGoodsInfo must run before a pay tap does anything. onAccountInfo fills the
 * profile card and VIP badge, and a scrolling danmu view is started in onCreate and torn down in
 * onDestroy.
 */
package com.example.raccoon.dialogwidget.app.activity.purchase;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.databinding.ActivityPurchaseBinding;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.proto.PbData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import me.blankm.danmuku.DanMuView;

import unnamed.TabItem;
import unnamed.LoadingDialog;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.ApiHolder;
import unnamed.AppLauncher;
import unnamed.GoodsListViewModel;
import unnamed.GoodsObserver;
import com.bumptech.glide.Glide;
import unnamed.WxPayObserver;
import unnamed.WxPayOrderMapper;
import unnamed.AliPayObserver;
import unnamed.AliPayResultMapper;
import com.bumptech.glide.RequestBuilder;
import unnamed.DismissDialogListener;
import unnamed.PayOrderMapper;
import unnamed.VipCodeClickListener;
import unnamed.CPUtils;
import unnamed.ParticleHelper;

public class PurchaseActivityImpl extends AbstractPurchaseActivity<ActivityPurchaseBinding> {
    /**
     * Created with the activity; onCreate attaches its observer before the goods request is
     * enqueued, so the callback's result reaches GoodsObserver.
     */
    public final GoodsListViewModel goodsViewModel = new GoodsListViewModel();
    /**
     * Start index for both danmu fill loops, so every item of the list is added.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onClick(View v) {
        if (v == binding.backImg) {
            finishAndRemoveTask();
        } else if (v == binding.vipCodeTv) {
            // Touching outside dismisses; cancel closes through DismissDialogListener, and
            // activate passes this activity and the dialog itself to VipCodeClickListener.
            CommAlertDialog dialog = new CommAlertDialog(this, false);
            dialog.dialog.setCanceledOnTouchOutside(true);
            dialog.setTitle(R.string.input_vip_code);
            dialog.setInputVisible(true);
            dialog.setFirstButtonText(R.string.cancel);
            dialog.setFirstButtonListener(DismissDialogListener.INSTANCE);
            dialog.setSecondButtonText(R.string.activate);
            dialog.setSecondButtonListener(new VipCodeClickListener(this, dialog));
            dialog.dialog.show();
        } else if (v == binding.readVipFeatDocTv) {
            AppLauncher.startScheme(this, "https://support.example/vip-features");
        } else if (v == binding.aliPayTv) {
            // Checking the radio button and then refreshing keeps payLayout's tag in step with the
            // current goods selection.
            binding.payMethodRg.check(R.id.ali_btn);
            updateGoodsInfo();
        } else if (v == binding.wxPayTv) {
            binding.payMethodRg.check(R.id.wx_btn);
            updateGoodsInfo();
        } else if (v == binding.payLayout) {
            // When hasChannel is false, the tap opens LoginActivity instead of starting a payment.
            if (BaseApp.instance.hasChannel()) {
                Object tag = binding.payLayout.getTag();
                // A null tag means updateGoodsInfo has not yet found a goods Bundle, so the tap is
                // ignored.
                if (tag == null) {
                    return;
                }
                String payType = tag.toString();
                // If neither button is checked, no dialog is shown and no request is made.
                int checkedId = binding.payMethodRg.getCheckedRadioButtonId();
                if (checkedId == R.id.ali_btn) {
                    LoadingDialog loadingDialog = new LoadingDialog(this);
                    loadingDialog.dialog.show();
                    // Because of subscribeOn, the request and both mapping steps run on the
                    // computation scheduler; only the observer, which holds the loading dialog,
                    // runs on the main thread.
                    ApiHolder.api.createAlipayOrder(payType)
                            .subscribeOn(Schedulers.computation())
                            .map(new PayOrderMapper(this))
                            .map(new AliPayResultMapper(this))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new AliPayObserver(this, loadingDialog));
                } else if (checkedId == R.id.wx_btn) {
                    LoadingDialog loadingDialog2 = new LoadingDialog(this);
                    loadingDialog2.dialog.show();
                    // Same chain shape as the ali branch but with one mapping step.
                    ApiHolder.api.createWxPayOrder(payType)
                            .subscribeOn(Schedulers.computation())
                            .map(new WxPayOrderMapper(this))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new WxPayObserver(this, loadingDialog2));
                }
            } else {
                openActivity(LoginActivity.class);
            }
        } else if (v == binding.profileLayout) {
            // For a user with a channel, a tap on the profile does nothing.
            if (!BaseApp.instance.hasChannel()) {
                openActivity(LoginActivity.class);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goodsViewModel.goodsListData.observe(this, new GoodsObserver(this));
        ApiHolder.api.getGoodsList().enqueue(goodsViewModel.goodsListCallback());
        binding.profileLayout.setOnClickListener(this);
        binding.backImg.setOnClickListener(this);
        binding.vipCodeTv.setOnClickListener(this);
        binding.readVipFeatDocTv.setOnClickListener(this);
        binding.aliPayTv.setOnClickListener(this);
        binding.wxPayTv.setOnClickListener(this);
        binding.payLayout.setOnClickListener(this);
        binding.vipCodeTv.setOnClickListener(this);

        // Flag 0 is Html.FROM_HTML_MODE_LEGACY; LinkMovementMethod makes the links in the
        // agreement text tappable.
        binding.readedUserAgreementTv.setText(Html.fromHtml(getString(R.string.readed_user_agreement), 0));
        binding.readedUserAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        ParticleHelper controller = binding.danMuView.controller;
        if (controller != null) {
            controller.start();
        }
        // When the view reports no danmu left (state false), the same list is added again, so the
        // stream loops.
        binding.danMuView.setOnDanMuExistListener(new DanMuView.OnDanMuExistListener() {
            @Override
            public void onDanMuExist(boolean state) {
                if (!state) {
                    // The double cast through a raw ArrayList requires getDanMuList to return an
                    // ArrayList; any other List type would throw ClassCastException.
                    ArrayList<TabItem> items = (ArrayList<TabItem>) (ArrayList) CPUtils.getDanMuList();
                    for (int i = DEFAULT_INDEX; i < items.size(); i++) {
                        binding.danMuView.addDanMu(items.get(i));
                    }
                }
            }
        });
        // Initial fill; later refills come from the listener above.
        ArrayList<TabItem> items = (ArrayList<TabItem>) (ArrayList) CPUtils.getDanMuList();
        for (int i = DEFAULT_INDEX; i < items.size(); i++) {
            binding.danMuView.addDanMu(items.get(i));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release the danmu view's listeners, worker thread and handler
        DanMuView danMuView = binding.danMuView;
        danMuView.existListener = null;
        danMuView.touchListener = null;
        // Queued items are dropped so they cannot be shown after the activity is gone.
        danMuView.pendingItems.clear();
        ParticleHelper controller = danMuView.controller;
        if (controller != null) {
            // Stops the scrolling, so nothing holds the view or this activity after destruction.
            controller.stop();
        }
        // Nulling the field after stop makes any later null check on the controller skip it.
        danMuView.controller = null;
    }

    @Override
    public void onAccountInfo(PbData.AccountInfo accountInfo) {
        // Border width is 4 when signed in and 0 when accountInfo is null.
        binding.headCardView.setStrokeWidth(accountInfo == null ? 0 : 4);
        if (accountInfo != null) {
            ((RequestBuilder) Glide.with(UsageStatsUtils.getAppContext())
                    .load(accountInfo.getStrWxHeadImgUrl())
                    .placeholder(R.drawable.ic_login_head_def))
                    .into(binding.profileHeadImg);
            // The first non-empty of the three nicknames wins; if all are empty, the name text is
            // left unchanged.
            if (!TextUtils.isEmpty(accountInfo.getStrUserNick())) {
                binding.profileNameTv.setText(accountInfo.getStrUserNick());
            } else if (!TextUtils.isEmpty(accountInfo.getStrWxUserNick())) {
                binding.profileNameTv.setText(accountInfo.getStrWxUserNick());
            } else if (!TextUtils.isEmpty(accountInfo.getStrHuaweiUserNick())) {
                binding.profileNameTv.setText(accountInfo.getStrHuaweiUserNick());
            }
            binding.profileInsigniaImg.setVisibility(View.VISIBLE);
            long vipTime = accountInfo.getInt64VipExpiryDate();
            long currentTimeMillis = System.currentTimeMillis();
            long residueTime = vipTime - currentTimeMillis;
            if (vipTime > currentTimeMillis) {
                // More than ten years left counts as a lifetime membership
                if (residueTime > 315360000000L) {
                    binding.profileInsigniaImg.setImageResource(R.drawable.ic_forever_vip_insignia);
                    binding.levelTipTv.setText(R.string.yet_vip);
                    finish();
                } else {
                    binding.profileInsigniaImg.setImageResource(R.drawable.ic_month_vip_insignia);
                    // The expiry is shown as yyyy/MM/dd in the default locale, inserted into the
                    // expiry_time_format string.
                    binding.levelTipTv.setText(String.format(Locale.getDefault(), getString(R.string.expiry_time_format),
                            new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(vipTime)));
                }
            } else {
                // An expiry at or before the current time counts as not VIP.
                binding.profileInsigniaImg.setImageResource(R.drawable.ic_normal_vip_insignia);
                binding.levelTipTv.setText(R.string.not_vip_tip);
            }
        } else {
            binding.profileNameTv.setText(R.string.click_login_register);
            binding.profileInsigniaImg.setVisibility(View.GONE);
        }
    }

    public final void updateGoodsInfo() {
        // The forever layout's selected state chooses which goods view's Bundle is read; otherwise
        // the month layout is used.
        boolean forever = binding.goodsLayoutForever.isSelected();
        Bundle bundle = (Bundle) (forever ? binding.goodsLayoutForever : binding.goodsLayoutMonth).getTag();
        // The Bundle is absent until setGoodsTag has tagged that view.
        if (bundle == null) {
            return;
        }
        String goodsName = bundle.getString("goodsName");
        // getDouble returns 0.0 for a missing key.
        double price = bundle.getDouble("price");
        double originPrice = bundle.getDouble("originPrice");
        String payType = bundle.getString("type");
        binding.curGoodsInfoTv.setText(getString(R.string.cur_goods_name_format, goodsName, price));
        binding.curGoodsOriginPriceTv.setText(getString(R.string.cur_goods_origin_price_format, originPrice));
        // setFlags replaces the paint's flags rather than adding to them, so only strike-through
        // remains set.
        binding.curGoodsOriginPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.payTv.setText(R.string.now_pay);
        // This tag is what the pay click reads as the order type.
        binding.payLayout.setTag(payType);
    }

    /**
     * The keys written here must match those read in updateGoodsInfo.
     */
    public final void setGoodsTag(View v, String goodsName, double price, double originPrice, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsName", goodsName);
        bundle.putDouble("price", price);
        bundle.putDouble("originPrice", originPrice);
        bundle.putString("type", type);
        v.setTag(bundle);
    }
}
