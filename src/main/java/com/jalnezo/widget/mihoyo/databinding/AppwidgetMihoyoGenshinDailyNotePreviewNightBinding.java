/*
 * Wraps one inflated layout and gives typed access to its views. Either `inflate` overload
 * inflates the layout resource and hands the root to `bind`. `bind` looks up each required view by
 * ID in a fixed order and stops at the first one that is absent. The private constructor only
 * stores references, so every instance holds a full set of non-null views. The layout root must be
 * a `RelativeLayout`, because `bind` casts it both for `parentLayout` and for the value returned
 * by `getRoot`.
 */
package com.jalnezo.widget.mihoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * Implements `ViewBinding`, so callers that only know that interface can still reach the root
 * through `getRoot`. The public fields are final and set once, so a binding always points at the
 * views of the single hierarchy it was built from.
 */
public final class AppwidgetMihoyoGenshinDailyNotePreviewNightBinding implements ViewBinding {
  /**
   * Kept private and exposed only through `getRoot`. `bind` passes the same object here and to
   * `parentLayout`.
   */
  private final RelativeLayout rootView;

  /**
   * This is the first view `bind` checks. If this one is missing, the error names `bg_img` before
   * any other ID is tried.
   */
  public final ImageView bgImg;

  public final LinearLayout block1;

  public final LinearLayout block2;

  public final LinearLayout block3;

  public final TextView currentHomeCoin;

  public final TextView currentResin;

  /**
   * `expeditionBgImg1` to `expeditionBgImg5` and `expeditionImg1` to `expeditionImg5` are ten
   * separately required views. The layout must contain all ten IDs, or `bind` throws.
   */
  public final ImageView expeditionBgImg1;

  public final ImageView expeditionBgImg2;

  public final ImageView expeditionBgImg3;

  public final ImageView expeditionBgImg4;

  public final ImageView expeditionBgImg5;

  public final TextView expeditionDescTv;

  public final ImageView expeditionImg1;

  public final ImageView expeditionImg2;

  public final ImageView expeditionImg3;

  public final ImageView expeditionImg4;

  public final ImageView expeditionImg5;

  public final TextView expeditionName;

  public final TextView homeCoinName;

  public final TextView homeCoinSplit;

  public final TextView homeCoinTime;

  public final ImageView imgBlock1;

  public final ImageView imgBlock2;

  public final ImageView imgBlock3;

  public final ImageView imgBlockTips;

  public final TextView level;

  public final TextView maxHomeCoin;

  public final TextView maxResin;

  public final TextView nick;

  /**
   * Not found by ID. `bind` casts the root view itself into this field, so `parentLayout ==
   * getRoot()` holds for every instance made by `bind`.
   */
  public final RelativeLayout parentLayout;

  public final LinearLayout refresh;

  public final ImageView refreshBtn;

  public final TextView resinDiscountDescTv;

  public final TextView resinDiscountName;

  public final TextView resinName;

  public final TextView resinSplit;

  public final TextView resinTime;

  public final TextView taskDescTv;

  public final TextView taskName;

  public final TextView tipsTv;

  public final RelativeLayout toolbar;

  public final TextView transformerDestTv;

  public final TextView transformerName;

  public final TextView updateTime;

  public final LinearLayout wrapData;

  public final LinearLayout wrapExpeditionImages;

  public final LinearLayout wrapExpeditionInfo;

  public final RelativeLayout wrapExpeditionTips;

  public final RelativeLayout wrapTips;

  /**
   * Private, so the only way to get an instance in this class is `bind`, which calls this
   * constructor only after every lookup returned non-null. The arguments are stored unchanged in
   * the same order as the fields, with no checks of their own.
   */
  private AppwidgetMihoyoGenshinDailyNotePreviewNightBinding(RelativeLayout rootView,
      ImageView bgImg, LinearLayout block1, LinearLayout block2, LinearLayout block3,
      TextView currentHomeCoin, TextView currentResin, ImageView expeditionBgImg1,
      ImageView expeditionBgImg2, ImageView expeditionBgImg3, ImageView expeditionBgImg4,
      ImageView expeditionBgImg5, TextView expeditionDescTv, ImageView expeditionImg1,
      ImageView expeditionImg2, ImageView expeditionImg3, ImageView expeditionImg4,
      ImageView expeditionImg5, TextView expeditionName, TextView homeCoinName,
      TextView homeCoinSplit, TextView homeCoinTime, ImageView imgBlock1, ImageView imgBlock2,
      ImageView imgBlock3, ImageView imgBlockTips, TextView level, TextView maxHomeCoin,
      TextView maxResin, TextView nick, RelativeLayout parentLayout, LinearLayout refresh,
      ImageView refreshBtn, TextView resinDiscountDescTv, TextView resinDiscountName,
      TextView resinName, TextView resinSplit, TextView resinTime, TextView taskDescTv,
      TextView taskName, TextView tipsTv, RelativeLayout toolbar, TextView transformerDestTv,
      TextView transformerName, TextView updateTime, LinearLayout wrapData,
      LinearLayout wrapExpeditionImages, LinearLayout wrapExpeditionInfo,
      RelativeLayout wrapExpeditionTips, RelativeLayout wrapTips) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.currentHomeCoin = currentHomeCoin;
    this.currentResin = currentResin;
    this.expeditionBgImg1 = expeditionBgImg1;
    this.expeditionBgImg2 = expeditionBgImg2;
    this.expeditionBgImg3 = expeditionBgImg3;
    this.expeditionBgImg4 = expeditionBgImg4;
    this.expeditionBgImg5 = expeditionBgImg5;
    this.expeditionDescTv = expeditionDescTv;
    this.expeditionImg1 = expeditionImg1;
    this.expeditionImg2 = expeditionImg2;
    this.expeditionImg3 = expeditionImg3;
    this.expeditionImg4 = expeditionImg4;
    this.expeditionImg5 = expeditionImg5;
    this.expeditionName = expeditionName;
    this.homeCoinName = homeCoinName;
    this.homeCoinSplit = homeCoinSplit;
    this.homeCoinTime = homeCoinTime;
    this.imgBlock1 = imgBlock1;
    this.imgBlock2 = imgBlock2;
    this.imgBlock3 = imgBlock3;
    this.imgBlockTips = imgBlockTips;
    this.level = level;
    this.maxHomeCoin = maxHomeCoin;
    this.maxResin = maxResin;
    this.nick = nick;
    this.parentLayout = parentLayout;
    this.refresh = refresh;
    this.refreshBtn = refreshBtn;
    this.resinDiscountDescTv = resinDiscountDescTv;
    this.resinDiscountName = resinDiscountName;
    this.resinName = resinName;
    this.resinSplit = resinSplit;
    this.resinTime = resinTime;
    this.taskDescTv = taskDescTv;
    this.taskName = taskName;
    this.tipsTv = tipsTv;
    this.toolbar = toolbar;
    this.transformerDestTv = transformerDestTv;
    this.transformerName = transformerName;
    this.updateTime = updateTime;
    this.wrapData = wrapData;
    this.wrapExpeditionImages = wrapExpeditionImages;
    this.wrapExpeditionInfo = wrapExpeditionInfo;
    this.wrapExpeditionTips = wrapExpeditionTips;
    this.wrapTips = wrapTips;
  }

  /**
   * The return type is narrowed from `View` to `RelativeLayout`, which is safe because `bind`
   * already cast the root when building the instance.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and `false`. The inflated hierarchy is not attached anywhere, and the
   * inflater has no parent from which to build layout params for the root.
   */
  public static AppwidgetMihoyoGenshinDailyNotePreviewNightBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If `attachToParent` is true, `parent` must be non-null, otherwise `parent.addView` throws a
   * `NullPointerException` after inflation has already happened. With a non-null parent and
   * `false`, the parent is still passed to the inflater so that it can build layout params for the
   * root.
   */
  public static AppwidgetMihoyoGenshinDailyNotePreviewNightBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing `false` here makes `LayoutInflater` return the layout's own root rather than the
    // parent. `bind` needs that root, because it casts it to `RelativeLayout` and searches under
    // it.
    View root = inflater.inflate(R.layout.appwidget_mihoyo_genshin_daily_note_preview_night, parent, false);
    // Attaching happens by hand after inflation, so the returned binding's root is the same view
    // whether or not it was added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required view is missing, this throws after the root may already have been added to
    // `parent`. The parent then keeps an unbound child.
    return bind(root);
  }

  /**
   * `rootView` must be a `RelativeLayout` whose subtree, including itself, contains every listed
   * ID. `findViewById` searches the view and all its descendants and returns the first match, so
   * if an ID occurs twice the earlier match in the tree is bound.
   */
  public static AppwidgetMihoyoGenshinDailyNotePreviewNightBinding bind(View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // A labeled block used as an early exit. Each failed check breaks out past the final `return`,
    // and falling off the end of the block cannot happen because the block always ends by
    // returning.
    missingId: {
      // `id` is assigned before each lookup. For example, if `bg_img` is found but `block_1` is
      // not, the break happens with `id == R.id.block_1`, and the message names `block_1`.
      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.block_1;
      LinearLayout block1 = rootView.findViewById(id);
      if (block1 == null) {
        break missingId;
      }

      id = R.id.block_2;
      LinearLayout block2 = rootView.findViewById(id);
      if (block2 == null) {
        break missingId;
      }

      id = R.id.block_3;
      LinearLayout block3 = rootView.findViewById(id);
      if (block3 == null) {
        break missingId;
      }

      id = R.id.current_home_coin;
      TextView currentHomeCoin = rootView.findViewById(id);
      if (currentHomeCoin == null) {
        break missingId;
      }

      id = R.id.current_resin;
      TextView currentResin = rootView.findViewById(id);
      if (currentResin == null) {
        break missingId;
      }

      id = R.id.expedition_bg_img_1;
      ImageView expeditionBgImg1 = rootView.findViewById(id);
      if (expeditionBgImg1 == null) {
        break missingId;
      }

      id = R.id.expedition_bg_img_2;
      ImageView expeditionBgImg2 = rootView.findViewById(id);
      if (expeditionBgImg2 == null) {
        break missingId;
      }

      id = R.id.expedition_bg_img_3;
      ImageView expeditionBgImg3 = rootView.findViewById(id);
      if (expeditionBgImg3 == null) {
        break missingId;
      }

      id = R.id.expedition_bg_img_4;
      ImageView expeditionBgImg4 = rootView.findViewById(id);
      if (expeditionBgImg4 == null) {
        break missingId;
      }

      id = R.id.expedition_bg_img_5;
      ImageView expeditionBgImg5 = rootView.findViewById(id);
      if (expeditionBgImg5 == null) {
        break missingId;
      }

      id = R.id.expedition_desc_tv;
      TextView expeditionDescTv = rootView.findViewById(id);
      if (expeditionDescTv == null) {
        break missingId;
      }

      id = R.id.expedition_img_1;
      ImageView expeditionImg1 = rootView.findViewById(id);
      if (expeditionImg1 == null) {
        break missingId;
      }

      id = R.id.expedition_img_2;
      ImageView expeditionImg2 = rootView.findViewById(id);
      if (expeditionImg2 == null) {
        break missingId;
      }

      id = R.id.expedition_img_3;
      ImageView expeditionImg3 = rootView.findViewById(id);
      if (expeditionImg3 == null) {
        break missingId;
      }

      id = R.id.expedition_img_4;
      ImageView expeditionImg4 = rootView.findViewById(id);
      if (expeditionImg4 == null) {
        break missingId;
      }

      id = R.id.expedition_img_5;
      ImageView expeditionImg5 = rootView.findViewById(id);
      if (expeditionImg5 == null) {
        break missingId;
      }

      id = R.id.expedition_name;
      TextView expeditionName = rootView.findViewById(id);
      if (expeditionName == null) {
        break missingId;
      }

      id = R.id.home_coin_name;
      TextView homeCoinName = rootView.findViewById(id);
      if (homeCoinName == null) {
        break missingId;
      }

      id = R.id.home_coin_split;
      TextView homeCoinSplit = rootView.findViewById(id);
      if (homeCoinSplit == null) {
        break missingId;
      }

      id = R.id.home_coin_time;
      TextView homeCoinTime = rootView.findViewById(id);
      if (homeCoinTime == null) {
        break missingId;
      }

      id = R.id.img_block_1;
      ImageView imgBlock1 = rootView.findViewById(id);
      if (imgBlock1 == null) {
        break missingId;
      }

      id = R.id.img_block_2;
      ImageView imgBlock2 = rootView.findViewById(id);
      if (imgBlock2 == null) {
        break missingId;
      }

      id = R.id.img_block_3;
      ImageView imgBlock3 = rootView.findViewById(id);
      if (imgBlock3 == null) {
        break missingId;
      }

      id = R.id.img_block_tips;
      ImageView imgBlockTips = rootView.findViewById(id);
      if (imgBlockTips == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.max_home_coin;
      TextView maxHomeCoin = rootView.findViewById(id);
      if (maxHomeCoin == null) {
        break missingId;
      }

      id = R.id.max_resin;
      TextView maxResin = rootView.findViewById(id);
      if (maxResin == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = rootView.findViewById(id);
      if (nick == null) {
        break missingId;
      }

      // No lookup and no null check here. A root that is not a `RelativeLayout` raises a
      // `ClassCastException`, not the missing-view error. This only happens once all earlier
      // lookups have succeeded, so a view missing before this point is reported first.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.refresh;
      LinearLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      ImageView refreshBtn = rootView.findViewById(id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.resin_discount_desc_tv;
      TextView resinDiscountDescTv = rootView.findViewById(id);
      if (resinDiscountDescTv == null) {
        break missingId;
      }

      id = R.id.resin_discount_name;
      TextView resinDiscountName = rootView.findViewById(id);
      if (resinDiscountName == null) {
        break missingId;
      }

      id = R.id.resin_name;
      TextView resinName = rootView.findViewById(id);
      if (resinName == null) {
        break missingId;
      }

      id = R.id.resin_split;
      TextView resinSplit = rootView.findViewById(id);
      if (resinSplit == null) {
        break missingId;
      }

      id = R.id.resin_time;
      TextView resinTime = rootView.findViewById(id);
      if (resinTime == null) {
        break missingId;
      }

      id = R.id.task_desc_tv;
      TextView taskDescTv = rootView.findViewById(id);
      if (taskDescTv == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = rootView.findViewById(id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      // The `toolbar` field is a `RelativeLayout`. If a view with this ID exists but has another
      // type, the assignment from the generic `findViewById` fails with a `ClassCastException`
      // rather than the missing-ID message.
      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transformer_dest_tv;
      TextView transformerDestTv = rootView.findViewById(id);
      if (transformerDestTv == null) {
        break missingId;
      }

      id = R.id.transformer_name;
      TextView transformerName = rootView.findViewById(id);
      if (transformerName == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = rootView.findViewById(id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.wrap_data;
      LinearLayout wrapData = rootView.findViewById(id);
      if (wrapData == null) {
        break missingId;
      }

      id = R.id.wrap_expedition_images;
      LinearLayout wrapExpeditionImages = rootView.findViewById(id);
      if (wrapExpeditionImages == null) {
        break missingId;
      }

      id = R.id.wrap_expedition_info;
      LinearLayout wrapExpeditionInfo = rootView.findViewById(id);
      if (wrapExpeditionInfo == null) {
        break missingId;
      }

      id = R.id.wrap_expedition_tips;
      RelativeLayout wrapExpeditionTips = rootView.findViewById(id);
      if (wrapExpeditionTips == null) {
        break missingId;
      }

      id = R.id.wrap_tips;
      RelativeLayout wrapTips = rootView.findViewById(id);
      if (wrapTips == null) {
        break missingId;
      }

      // This point is reached only when all the checks above have passed. The root is cast again,
      // and for the same object that cast cannot fail because it already succeeded above.
      return new AppwidgetMihoyoGenshinDailyNotePreviewNightBinding((RelativeLayout) rootView,
          bgImg, block1, block2, block3, currentHomeCoin, currentResin, expeditionBgImg1,
          expeditionBgImg2, expeditionBgImg3, expeditionBgImg4, expeditionBgImg5, expeditionDescTv,
          expeditionImg1, expeditionImg2, expeditionImg3, expeditionImg4, expeditionImg5,
          expeditionName, homeCoinName, homeCoinSplit, homeCoinTime, imgBlock1, imgBlock2,
          imgBlock3, imgBlockTips, level, maxHomeCoin, maxResin, nick, parentLayout, refresh,
          refreshBtn, resinDiscountDescTv, resinDiscountName, resinName, resinSplit, resinTime,
          taskDescTv, taskName, tipsTv, toolbar, transformerDestTv, transformerName, updateTime,
          wrapData, wrapExpeditionImages, wrapExpeditionInfo, wrapExpeditionTips, wrapTips);
    }
    // `getResourceName` turns the numeric ID into a readable resource name, which makes the error
    // name the layout entry instead of a bare integer. It throws `Resources.NotFoundException` if
    // the ID does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A `NullPointerException` is thrown deliberately, with the resolved name, so the failure
    // points at the exact ID the layout lacks. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
