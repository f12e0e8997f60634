/*
 * Gives typed, non-null access to a FrameLayout root and forty-one views beneath it, found by id
 * in one pass. inflate builds the tree from a layout resource, attaches it to a parent only on
 * request and passes it to bind; callers already holding a tree can call bind themselves. bind
 * fetches the views in alphabetical order of their ids, casting each to the type its field
 * declares, and builds the object only after every lookup returns a view. When one is absent the
 * lookups stop there and a NullPointerException names that id, so no partly filled binding ever
 * exists.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainProfileBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to FrameLayout; unlike the public fields it is reached
   * only through getRoot.
   */
  private final FrameLayout rootView;

  public final FrameLayout aboutLayout;

  public final MaterialCardView bindPhoneLayout;

  /**
   * The only RelativeLayout among these fields; changing the container type in the layout must be
   * matched here, in the constructor and in bind's cast.
   */
  public final RelativeLayout bootLayout;

  public final LinearLayout checkUpdateLayout;

  public final TextView clickLoginTv;

  public final LinearLayout debugLogLayout;

  /**
   * Declared as a plain View and looked up with no cast, so the layout may give this id to a view
   * of any type without bind failing.
   */
  public final View emptyLayout;

  public final TextView expiryTimeTailTv;

  public final TextView expiryTimeTv;

  public final FrameLayout faqLayout;

  public final LinearLayout feedbackQqGroupLayout;

  public final LinearLayout forceRefreshLayout;

  public final ImageView foreverBootCloseImg;

  public final TextView foreverBootEntryTv;

  public final LinearLayout foreverBootLayout;

  public final ImageView foreverVipInsigniaImg;

  public final FrameLayout foreverVipLayout;

  public final TextView foreverVipLevelTitleTv;

  /**
   * Bound as Button, so the view with this id must be a Button or a subclass; a plain TextView
   * here fails the cast in bind.
   */
  public final Button goToSeeSeeBtn;

  public final FrameLayout gradeLayout;

  public final MaterialCardView headCardView;

  public final LinearLayout loggedLayout;

  public final TextView memberBenefitsTv;

  public final FrameLayout monthVipLayout;

  public final LinearLayout noLoginLayout;

  public final LinearLayout profileAccountLayout;

  public final TextView profileAccountTv;

  public final ImageView profileHeadImg;

  public final TextView profileNameTv;

  public final FrameLayout purchaseLayout;

  public final FrameLayout readVipFeatDocLayout;

  /**
   * Typed as TextView, so any view with this id that is a TextView or a subclass such as Button
   * binds; only TextView methods are reachable through the field.
   */
  public final TextView renewalBtn;

  public final ImageView settingImg;

  public final FrameLayout shareAppLayout;

  public final ImageView thirdPartyArrowImg;

  /**
   * One of three MaterialCardView fields; the view with this id must be that class or a subclass
   * of it, or bind throws ClassCastException.
   */
  public final MaterialCardView thirdPartyLayout;

  public final TextView thirdPartyNickTv;

  public final TextView thirdPartySummaryTv;

  public final TextView versionInfoTv;

  public final FrameLayout vipCardLayout;

  public final LinearLayout wxMpLayout;

  /**
   * Private and free of checks: it copies each argument into its field in parameter order, and
   * bind, its only caller, has already rejected every null. Adding a view means adding a field, a
   * parameter here, an assignment and a lookup in bind.
   */
  private FragmentMainProfileBinding(FrameLayout rootView,
      FrameLayout aboutLayout, MaterialCardView bindPhoneLayout,
      RelativeLayout bootLayout, LinearLayout checkUpdateLayout,
      TextView clickLoginTv, LinearLayout debugLogLayout,
      View emptyLayout, TextView expiryTimeTailTv,
      TextView expiryTimeTv, FrameLayout faqLayout,
      LinearLayout feedbackQqGroupLayout, LinearLayout forceRefreshLayout,
      ImageView foreverBootCloseImg, TextView foreverBootEntryTv,
      LinearLayout foreverBootLayout, ImageView foreverVipInsigniaImg,
      FrameLayout foreverVipLayout, TextView foreverVipLevelTitleTv,
      Button goToSeeSeeBtn, FrameLayout gradeLayout,
      MaterialCardView headCardView, LinearLayout loggedLayout,
      TextView memberBenefitsTv, FrameLayout monthVipLayout,
      LinearLayout noLoginLayout, LinearLayout profileAccountLayout,
      TextView profileAccountTv, ImageView profileHeadImg,
      TextView profileNameTv, FrameLayout purchaseLayout,
      FrameLayout readVipFeatDocLayout, TextView renewalBtn,
      ImageView settingImg, FrameLayout shareAppLayout,
      ImageView thirdPartyArrowImg, MaterialCardView thirdPartyLayout,
      TextView thirdPartyNickTv, TextView thirdPartySummaryTv,
      TextView versionInfoTv, FrameLayout vipCardLayout,
      LinearLayout wxMpLayout) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.bindPhoneLayout = bindPhoneLayout;
    this.bootLayout = bootLayout;
    this.checkUpdateLayout = checkUpdateLayout;
    this.clickLoginTv = clickLoginTv;
    this.debugLogLayout = debugLogLayout;
    this.emptyLayout = emptyLayout;
    this.expiryTimeTailTv = expiryTimeTailTv;
    this.expiryTimeTv = expiryTimeTv;
    this.faqLayout = faqLayout;
    this.feedbackQqGroupLayout = feedbackQqGroupLayout;
    this.forceRefreshLayout = forceRefreshLayout;
    this.foreverBootCloseImg = foreverBootCloseImg;
    this.foreverBootEntryTv = foreverBootEntryTv;
    this.foreverBootLayout = foreverBootLayout;
    this.foreverVipInsigniaImg = foreverVipInsigniaImg;
    this.foreverVipLayout = foreverVipLayout;
    this.foreverVipLevelTitleTv = foreverVipLevelTitleTv;
    this.goToSeeSeeBtn = goToSeeSeeBtn;
    this.gradeLayout = gradeLayout;
    this.headCardView = headCardView;
    this.loggedLayout = loggedLayout;
    this.memberBenefitsTv = memberBenefitsTv;
    this.monthVipLayout = monthVipLayout;
    this.noLoginLayout = noLoginLayout;
    this.profileAccountLayout = profileAccountLayout;
    this.profileAccountTv = profileAccountTv;
    this.profileHeadImg = profileHeadImg;
    this.profileNameTv = profileNameTv;
    this.purchaseLayout = purchaseLayout;
    this.readVipFeatDocLayout = readVipFeatDocLayout;
    this.renewalBtn = renewalBtn;
    this.settingImg = settingImg;
    this.shareAppLayout = shareAppLayout;
    this.thirdPartyArrowImg = thirdPartyArrowImg;
    this.thirdPartyLayout = thirdPartyLayout;
    this.thirdPartyNickTv = thirdPartyNickTv;
    this.thirdPartySummaryTv = thirdPartySummaryTv;
    this.versionInfoTv = versionInfoTv;
    this.vipCardLayout = vipCardLayout;
    this.wxMpLayout = wxMpLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentMainProfileBinding inflate(LayoutInflater inflater) {
    // Uses a null parent, so LayoutInflater ignores the layout params declared on the root element
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentMainProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the inflated root and bind would search the wrong view. Passing the parent still lets it
    // create the root's layout params; the root is then attached by addView only when asked, which
    // needs a non-null parent, else a NullPointerException is thrown.
    View root = inflater.inflate(R.layout.fragment_main_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root even after it joins a parent, so the lookups search only
    // this layout's own tree.
    return bind(root);
  }

  public static FragmentMainProfileBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block has only one exit besides the return at its end: any break skips the
    // remaining lookups and lands on the error code below, with id still holding the lookup that
    // failed. For example, if empty_layout and wx_mp_layout are both absent, lookups stop at
    // empty_layout, the seventh, and only that id is reported.
    missingId: {
      // Each cast below throws ClassCastException, not the NullPointerException used for absent
      // views, when a view with the id exists but is another type.
      id = R.id.about_layout;
      FrameLayout aboutLayout = (FrameLayout) rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.bind_phone_layout;
      MaterialCardView bindPhoneLayout = (MaterialCardView) rootView.findViewById(id);
      if (bindPhoneLayout == null) {
        break missingId;
      }

      id = R.id.boot_layout;
      RelativeLayout bootLayout = (RelativeLayout) rootView.findViewById(id);
      if (bootLayout == null) {
        break missingId;
      }

      id = R.id.check_update_layout;
      LinearLayout checkUpdateLayout = (LinearLayout) rootView.findViewById(id);
      if (checkUpdateLayout == null) {
        break missingId;
      }

      id = R.id.click_login_tv;
      TextView clickLoginTv = (TextView) rootView.findViewById(id);
      if (clickLoginTv == null) {
        break missingId;
      }

      id = R.id.debug_log_layout;
      LinearLayout debugLogLayout = (LinearLayout) rootView.findViewById(id);
      if (debugLogLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.expiry_time_tail_tv;
      TextView expiryTimeTailTv = (TextView) rootView.findViewById(id);
      if (expiryTimeTailTv == null) {
        break missingId;
      }

      id = R.id.expiry_time_tv;
      TextView expiryTimeTv = (TextView) rootView.findViewById(id);
      if (expiryTimeTv == null) {
        break missingId;
      }

      id = R.id.faq_layout;
      FrameLayout faqLayout = (FrameLayout) rootView.findViewById(id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.feedback_qq_group_layout;
      LinearLayout feedbackQqGroupLayout = (LinearLayout) rootView.findViewById(id);
      if (feedbackQqGroupLayout == null) {
        break missingId;
      }

      id = R.id.force_refresh_layout;
      LinearLayout forceRefreshLayout = (LinearLayout) rootView.findViewById(id);
      if (forceRefreshLayout == null) {
        break missingId;
      }

      id = R.id.forever_boot_close_img;
      ImageView foreverBootCloseImg = (ImageView) rootView.findViewById(id);
      if (foreverBootCloseImg == null) {
        break missingId;
      }

      id = R.id.forever_boot_entry_tv;
      TextView foreverBootEntryTv = (TextView) rootView.findViewById(id);
      if (foreverBootEntryTv == null) {
        break missingId;
      }

      id = R.id.forever_boot_layout;
      LinearLayout foreverBootLayout = (LinearLayout) rootView.findViewById(id);
      if (foreverBootLayout == null) {
        break missingId;
      }

      id = R.id.forever_vip_insignia_img;
      ImageView foreverVipInsigniaImg = (ImageView) rootView.findViewById(id);
      if (foreverVipInsigniaImg == null) {
        break missingId;
      }

      id = R.id.forever_vip_layout;
      FrameLayout foreverVipLayout = (FrameLayout) rootView.findViewById(id);
      if (foreverVipLayout == null) {
        break missingId;
      }

      id = R.id.forever_vip_level_title_tv;
      TextView foreverVipLevelTitleTv = (TextView) rootView.findViewById(id);
      if (foreverVipLevelTitleTv == null) {
        break missingId;
      }

      id = R.id.go_to_see_see_btn;
      Button goToSeeSeeBtn = (Button) rootView.findViewById(id);
      if (goToSeeSeeBtn == null) {
        break missingId;
      }

      id = R.id.grade_layout;
      FrameLayout gradeLayout = (FrameLayout) rootView.findViewById(id);
      if (gradeLayout == null) {
        break missingId;
      }

      id = R.id.head_card_view;
      MaterialCardView headCardView = (MaterialCardView) rootView.findViewById(id);
      if (headCardView == null) {
        break missingId;
      }

      id = R.id.logged_layout;
      LinearLayout loggedLayout = (LinearLayout) rootView.findViewById(id);
      if (loggedLayout == null) {
        break missingId;
      }

      id = R.id.member_benefits_tv;
      TextView memberBenefitsTv = (TextView) rootView.findViewById(id);
      if (memberBenefitsTv == null) {
        break missingId;
      }

      id = R.id.month_vip_layout;
      FrameLayout monthVipLayout = (FrameLayout) rootView.findViewById(id);
      if (monthVipLayout == null) {
        break missingId;
      }

      id = R.id.no_login_layout;
      LinearLayout noLoginLayout = (LinearLayout) rootView.findViewById(id);
      if (noLoginLayout == null) {
        break missingId;
      }

      id = R.id.profile_account_layout;
      LinearLayout profileAccountLayout = (LinearLayout) rootView.findViewById(id);
      if (profileAccountLayout == null) {
        break missingId;
      }

      id = R.id.profile_account_tv;
      TextView profileAccountTv = (TextView) rootView.findViewById(id);
      if (profileAccountTv == null) {
        break missingId;
      }

      id = R.id.profile_head_img;
      ImageView profileHeadImg = (ImageView) rootView.findViewById(id);
      if (profileHeadImg == null) {
        break missingId;
      }

      id = R.id.profile_name_tv;
      TextView profileNameTv = (TextView) rootView.findViewById(id);
      if (profileNameTv == null) {
        break missingId;
      }

      id = R.id.purchase_layout;
      FrameLayout purchaseLayout = (FrameLayout) rootView.findViewById(id);
      if (purchaseLayout == null) {
        break missingId;
      }

      id = R.id.read_vip_feat_doc_layout;
      FrameLayout readVipFeatDocLayout = (FrameLayout) rootView.findViewById(id);
      if (readVipFeatDocLayout == null) {
        break missingId;
      }

      id = R.id.renewal_btn;
      TextView renewalBtn = (TextView) rootView.findViewById(id);
      if (renewalBtn == null) {
        break missingId;
      }

      id = R.id.setting_img;
      ImageView settingImg = (ImageView) rootView.findViewById(id);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.share_app_layout;
      FrameLayout shareAppLayout = (FrameLayout) rootView.findViewById(id);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.third_party_arrow_img;
      ImageView thirdPartyArrowImg = (ImageView) rootView.findViewById(id);
      if (thirdPartyArrowImg == null) {
        break missingId;
      }

      id = R.id.third_party_layout;
      MaterialCardView thirdPartyLayout = (MaterialCardView) rootView.findViewById(id);
      if (thirdPartyLayout == null) {
        break missingId;
      }

      id = R.id.third_party_nick_tv;
      TextView thirdPartyNickTv = (TextView) rootView.findViewById(id);
      if (thirdPartyNickTv == null) {
        break missingId;
      }

      id = R.id.third_party_summary_tv;
      TextView thirdPartySummaryTv = (TextView) rootView.findViewById(id);
      if (thirdPartySummaryTv == null) {
        break missingId;
      }

      id = R.id.version_info_tv;
      TextView versionInfoTv = (TextView) rootView.findViewById(id);
      if (versionInfoTv == null) {
        break missingId;
      }

      id = R.id.vip_card_layout;
      FrameLayout vipCardLayout = (FrameLayout) rootView.findViewById(id);
      if (vipCardLayout == null) {
        break missingId;
      }

      // Last in the order; a failure here is reported only once all forty other views were found.
      id = R.id.wx_mp_layout;
      LinearLayout wxMpLayout = (LinearLayout) rootView.findViewById(id);
      if (wxMpLayout == null) {
        break missingId;
      }

      // Reached only when all forty-one lookups found a view. The root itself is cast to
      // FrameLayout, so a root of any other type fails here with ClassCastException even though
      // every child was found.
      return new FragmentMainProfileBinding((FrameLayout) rootView, aboutLayout, bindPhoneLayout,
          bootLayout, checkUpdateLayout, clickLoginTv, debugLogLayout, emptyLayout,
          expiryTimeTailTv, expiryTimeTv, faqLayout, feedbackQqGroupLayout, forceRefreshLayout,
          foreverBootCloseImg, foreverBootEntryTv, foreverBootLayout, foreverVipInsigniaImg,
          foreverVipLayout, foreverVipLevelTitleTv, goToSeeSeeBtn, gradeLayout, headCardView,
          loggedLayout, memberBenefitsTv, monthVipLayout, noLoginLayout, profileAccountLayout,
          profileAccountTv, profileHeadImg, profileNameTv, purchaseLayout, readVipFeatDocLayout,
          renewalBtn, settingImg, shareAppLayout, thirdPartyArrowImg, thirdPartyLayout,
          thirdPartyNickTv, thirdPartySummaryTv, versionInfoTv, vipCardLayout, wxMpLayout);
    }
    // The local shares its name with the label, which Java allows because labels live in their own
    // namespace. getResourceName turns the numeric id into package:type/entry form, so the message
    // ends with something like id/wx_mp_layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never need to null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
