/*
 * Binds the views of the activity_purchase layout to typed, final fields so callers can reach them
 * without their own lookups. Both inflate overloads inflate the layout and then hand the root to
 * bind. bind looks up thirty-six required views by id under that root. It then either builds the
 * binding, with the root cast to RelativeLayout, or throws a NullPointerException naming the first
 * id it could not find. The constructor is private, so every instance comes from bind.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.google.android.material.card.MaterialCardView;

import me.blankm.danmuku.DanMuParentView;
import me.blankm.danmuku.DanMuView;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so getRoot returns the inflated or supplied root, and holds no state
 * beyond the final view references set once in the constructor.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, stored as RelativeLayout because bind casts it,
   * and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and non-null, because bind breaks out before construction if any
   * lookup returns null.
   */
  @NonNull
  public final RadioButton aliBtn;

  @NonNull
  public final LinearLayout aliPayTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView curGoodsInfoTv;

  @NonNull
  public final TextView curGoodsOriginPriceTv;

  /**
   * Typed with a class from the danmuku library; the generic findViewById result is assigned
   * without a checked cast, so if the view at this id has another class, bind fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final DanMuView danMuView;

  @NonNull
  public final DanMuParentView dpvBroadcast;

  @NonNull
  public final FrameLayout fits;

  @NonNull
  public final TextView goods1DiscountInfoTv;

  @NonNull
  public final TextView goods1InfoTv;

  @NonNull
  public final TextView goods1OriginPriceTv;

  @NonNull
  public final TextView goods1PriceTv;

  @NonNull
  public final TextView goods1TitleTv;

  @NonNull
  public final TextView goods2DiscountInfoTv;

  @NonNull
  public final TextView goods2InfoTv;

  @NonNull
  public final TextView goods2OriginPriceTv;

  @NonNull
  public final TextView goods2PriceTv;

  @NonNull
  public final TextView goods2TitleTv;

  @NonNull
  public final RelativeLayout goodsLayoutForever;

  @NonNull
  public final RelativeLayout goodsLayoutMonth;

  @NonNull
  public final MaterialCardView headCardView;

  @NonNull
  public final TextView levelTipTv;

  @NonNull
  public final LinearLayout memberBenefitsLayout;

  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final RadioGroup payMethodRg;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final ImageView profileHeadImg;

  @NonNull
  public final ImageView profileInsigniaImg;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final TextView profileNameTv;

  @NonNull
  public final TextView readVipFeatDocTv;

  @NonNull
  public final TextView readedUserAgreementTv;

  @NonNull
  public final FrameLayout toolbarLayout;

  @NonNull
  public final TextView vipCodeTv;

  @NonNull
  public final RadioButton wxBtn;

  @NonNull
  public final LinearLayout wxPayTv;

  /**
   * Many parameters share a type, for example sixteen TextViews, so swapping two arguments in the
   * call from bind would still compile but bind the wrong views; the argument order there must
   * track this list.
   */
  private ActivityPurchaseBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton aliBtn,
      @NonNull LinearLayout aliPayTv, @NonNull ImageView backImg,
      @NonNull TextView curGoodsInfoTv, @NonNull TextView curGoodsOriginPriceTv,
      @NonNull DanMuView danMuView, @NonNull DanMuParentView dpvBroadcast,
      @NonNull FrameLayout fits, @NonNull TextView goods1DiscountInfoTv,
      @NonNull TextView goods1InfoTv, @NonNull TextView goods1OriginPriceTv,
      @NonNull TextView goods1PriceTv, @NonNull TextView goods1TitleTv,
      @NonNull TextView goods2DiscountInfoTv, @NonNull TextView goods2InfoTv,
      @NonNull TextView goods2OriginPriceTv, @NonNull TextView goods2PriceTv,
      @NonNull TextView goods2TitleTv, @NonNull RelativeLayout goodsLayoutForever,
      @NonNull RelativeLayout goodsLayoutMonth, @NonNull MaterialCardView headCardView,
      @NonNull TextView levelTipTv, @NonNull LinearLayout memberBenefitsLayout,
      @NonNull RelativeLayout payLayout, @NonNull RadioGroup payMethodRg, @NonNull TextView payTv,
      @NonNull ImageView profileHeadImg, @NonNull ImageView profileInsigniaImg,
      @NonNull LinearLayout profileLayout, @NonNull TextView profileNameTv,
      @NonNull TextView readVipFeatDocTv, @NonNull TextView readedUserAgreementTv,
      @NonNull FrameLayout toolbarLayout, @NonNull TextView vipCodeTv, @NonNull RadioButton wxBtn,
      @NonNull LinearLayout wxPayTv) {
    // Plain field stores with no copying or checks; the non-null guarantee comes entirely from
    // bind.
    this.rootView = rootView;
    this.aliBtn = aliBtn;
    this.aliPayTv = aliPayTv;
    this.backImg = backImg;
    this.curGoodsInfoTv = curGoodsInfoTv;
    this.curGoodsOriginPriceTv = curGoodsOriginPriceTv;
    this.danMuView = danMuView;
    this.dpvBroadcast = dpvBroadcast;
    this.fits = fits;
    this.goods1DiscountInfoTv = goods1DiscountInfoTv;
    this.goods1InfoTv = goods1InfoTv;
    this.goods1OriginPriceTv = goods1OriginPriceTv;
    this.goods1PriceTv = goods1PriceTv;
    this.goods1TitleTv = goods1TitleTv;
    this.goods2DiscountInfoTv = goods2DiscountInfoTv;
    this.goods2InfoTv = goods2InfoTv;
    this.goods2OriginPriceTv = goods2OriginPriceTv;
    this.goods2PriceTv = goods2PriceTv;
    this.goods2TitleTv = goods2TitleTv;
    this.goodsLayoutForever = goodsLayoutForever;
    this.goodsLayoutMonth = goodsLayoutMonth;
    this.headCardView = headCardView;
    this.levelTipTv = levelTipTv;
    this.memberBenefitsLayout = memberBenefitsLayout;
    this.payLayout = payLayout;
    this.payMethodRg = payMethodRg;
    this.payTv = payTv;
    this.profileHeadImg = profileHeadImg;
    this.profileInsigniaImg = profileInsigniaImg;
    this.profileLayout = profileLayout;
    this.profileNameTv = profileNameTv;
    this.readVipFeatDocTv = readVipFeatDocTv;
    this.readedUserAgreementTv = readedUserAgreementTv;
    this.toolbarLayout = toolbarLayout;
    this.vipCodeTv = vipCodeTv;
    this.wxBtn = wxBtn;
    this.wxPayTv = wxPayTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call; callers hand this view to the window or a parent,
    // not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root, so the root's layout_
    // attributes apply only once it is later added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams matching the parent's type, while false
    // keeps it from attaching; inflate with true would return the parent instead of the layout
    // root, which bind needs.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required id fails at inflation time
    // rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labeled block: each success path returns from inside it, so control only reaches the code
    // after the block through a break, when id still holds the lookup that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If ali_btn is found but
      // ali_pay_tv is not, id is left at R.id.ali_pay_tv and the error names that view; later ids
      // are never checked.
      id = R.id.ali_btn;
      // findViewById searches rootView itself and all its descendants, returning the first match,
      // so a duplicated id binds whichever copy that search meets first.
      RadioButton aliBtn = rootView.findViewById(id);
      if (aliBtn == null) {
        break missingId;
      }

      id = R.id.ali_pay_tv;
      LinearLayout aliPayTv = rootView.findViewById(id);
      if (aliPayTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cur_goods_info_tv;
      TextView curGoodsInfoTv = rootView.findViewById(id);
      if (curGoodsInfoTv == null) {
        break missingId;
      }

      id = R.id.cur_goods_origin_price_tv;
      TextView curGoodsOriginPriceTv = rootView.findViewById(id);
      if (curGoodsOriginPriceTv == null) {
        break missingId;
      }

      id = R.id.dan_mu_view;
      DanMuView danMuView = rootView.findViewById(id);
      if (danMuView == null) {
        break missingId;
      }

      id = R.id.dpv_broadcast;
      DanMuParentView dpvBroadcast = rootView.findViewById(id);
      if (dpvBroadcast == null) {
        break missingId;
      }

      id = R.id.fits;
      FrameLayout fits = rootView.findViewById(id);
      if (fits == null) {
        break missingId;
      }

      id = R.id.goods_1_discount_info_tv;
      TextView goods1DiscountInfoTv = rootView.findViewById(id);
      if (goods1DiscountInfoTv == null) {
        break missingId;
      }

      id = R.id.goods_1_info_tv;
      TextView goods1InfoTv = rootView.findViewById(id);
      if (goods1InfoTv == null) {
        break missingId;
      }

      id = R.id.goods_1_origin_price_tv;
      TextView goods1OriginPriceTv = rootView.findViewById(id);
      if (goods1OriginPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_1_price_tv;
      TextView goods1PriceTv = rootView.findViewById(id);
      if (goods1PriceTv == null) {
        break missingId;
      }

      id = R.id.goods_1_title_tv;
      TextView goods1TitleTv = rootView.findViewById(id);
      if (goods1TitleTv == null) {
        break missingId;
      }

      id = R.id.goods_2_discount_info_tv;
      TextView goods2DiscountInfoTv = rootView.findViewById(id);
      if (goods2DiscountInfoTv == null) {
        break missingId;
      }

      id = R.id.goods_2_info_tv;
      TextView goods2InfoTv = rootView.findViewById(id);
      if (goods2InfoTv == null) {
        break missingId;
      }

      id = R.id.goods_2_origin_price_tv;
      TextView goods2OriginPriceTv = rootView.findViewById(id);
      if (goods2OriginPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_2_price_tv;
      TextView goods2PriceTv = rootView.findViewById(id);
      if (goods2PriceTv == null) {
        break missingId;
      }

      id = R.id.goods_2_title_tv;
      TextView goods2TitleTv = rootView.findViewById(id);
      if (goods2TitleTv == null) {
        break missingId;
      }

      id = R.id.goods_layout_forever;
      RelativeLayout goodsLayoutForever = rootView.findViewById(id);
      if (goodsLayoutForever == null) {
        break missingId;
      }

      id = R.id.goods_layout_month;
      RelativeLayout goodsLayoutMonth = rootView.findViewById(id);
      if (goodsLayoutMonth == null) {
        break missingId;
      }

      id = R.id.head_card_view;
      MaterialCardView headCardView = rootView.findViewById(id);
      if (headCardView == null) {
        break missingId;
      }

      id = R.id.level_tip_tv;
      TextView levelTipTv = rootView.findViewById(id);
      if (levelTipTv == null) {
        break missingId;
      }

      id = R.id.member_benefits_layout;
      LinearLayout memberBenefitsLayout = rootView.findViewById(id);
      if (memberBenefitsLayout == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      RelativeLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_method_rg;
      RadioGroup payMethodRg = rootView.findViewById(id);
      if (payMethodRg == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      TextView payTv = rootView.findViewById(id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.profile_head_img;
      ImageView profileHeadImg = rootView.findViewById(id);
      if (profileHeadImg == null) {
        break missingId;
      }

      id = R.id.profile_insignia_img;
      ImageView profileInsigniaImg = rootView.findViewById(id);
      if (profileInsigniaImg == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      LinearLayout profileLayout = rootView.findViewById(id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_name_tv;
      TextView profileNameTv = rootView.findViewById(id);
      if (profileNameTv == null) {
        break missingId;
      }

      id = R.id.read_vip_feat_doc_tv;
      TextView readVipFeatDocTv = rootView.findViewById(id);
      if (readVipFeatDocTv == null) {
        break missingId;
      }

      id = R.id.readed_user_agreement_tv;
      TextView readedUserAgreementTv = rootView.findViewById(id);
      if (readedUserAgreementTv == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      FrameLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.vip_code_tv;
      TextView vipCodeTv = rootView.findViewById(id);
      if (vipCodeTv == null) {
        break missingId;
      }

      id = R.id.wx_btn;
      RadioButton wxBtn = rootView.findViewById(id);
      if (wxBtn == null) {
        break missingId;
      }

      id = R.id.wx_pay_tv;
      LinearLayout wxPayTv = rootView.findViewById(id);
      if (wxPayTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // RelativeLayout, for example the root of a different layout.
      return new ActivityPurchaseBinding((RelativeLayout) rootView, aliBtn, aliPayTv, backImg,
          curGoodsInfoTv, curGoodsOriginPriceTv, danMuView, dpvBroadcast, fits,
          goods1DiscountInfoTv, goods1InfoTv, goods1OriginPriceTv, goods1PriceTv, goods1TitleTv,
          goods2DiscountInfoTv, goods2InfoTv, goods2OriginPriceTv, goods2PriceTv, goods2TitleTv,
          goodsLayoutForever, goodsLayoutMonth, headCardView, levelTipTv, memberBenefitsLayout,
          payLayout, payMethodRg, payTv, profileHeadImg, profileInsigniaImg, profileLayout,
          profileNameTv, readVipFeatDocTv, readedUserAgreementTv, toolbarLayout, vipCodeTv, wxBtn,
          wxPayTv);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as one ending in id/wx_pay_tv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException to match the non-null contract of the fields; concat appends the
    // resource name to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
