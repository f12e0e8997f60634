/*
 * Holds typed references to the views of the layout appwidget_mihoyo_genshin_daily_note_preview,
 * so callers can reach each view without repeated lookups. Both inflate overloads pass the
 * inflated tree to bind. bind searches that tree for every required ID in a fixed order and only
 * then calls the private constructor to store the results. A missing ID stops the search at the
 * first failure and raises NullPointerException naming that ID, so a returned object always has
 * every field filled. The references are final and set once, and the object keeps no other state.
 */
package com.jalnezo.widget.mihoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetMihoyoGenshinDailyNotePreviewBinding implements ViewBinding {
  /**
   * Backing field for getRoot. bind passes the same root view here and to parentLayout, so both
   * refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is annotated non-null. bind makes that true by breaking out before the
   * constructor whenever any lookup returns null. The fields are final, so a binding keeps
   * pointing at the views found when it was built, even if the tree is changed later.
   */
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final LinearLayout block1;

  @NonNull
  public final LinearLayout block2;

  @NonNull
  public final LinearLayout block3;

  @NonNull
  public final TextView currentHomeCoin;

  @NonNull
  public final TextView currentResin;

  /**
   * The five expedition background images are separate numbered fields with no array, so code that
   * loops over them must name each field. expeditionImg1 to expeditionImg5 follow the same
   * pattern.
   */
  @NonNull
  public final ImageView expeditionBgImg1;

  @NonNull
  public final ImageView expeditionBgImg2;

  @NonNull
  public final ImageView expeditionBgImg3;

  @NonNull
  public final ImageView expeditionBgImg4;

  @NonNull
  public final ImageView expeditionBgImg5;

  @NonNull
  public final TextView expeditionDescTv;

  @NonNull
  public final ImageView expeditionImg1;

  @NonNull
  public final ImageView expeditionImg2;

  @NonNull
  public final ImageView expeditionImg3;

  @NonNull
  public final ImageView expeditionImg4;

  @NonNull
  public final ImageView expeditionImg5;

  @NonNull
  public final TextView expeditionName;

  @NonNull
  public final TextView homeCoinName;

  @NonNull
  public final TextView homeCoinSplit;

  @NonNull
  public final TextView homeCoinTime;

  @NonNull
  public final ImageView imgBlock1;

  @NonNull
  public final ImageView imgBlock2;

  @NonNull
  public final ImageView imgBlock3;

  @NonNull
  public final ImageView imgBlockTips;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView maxHomeCoin;

  @NonNull
  public final TextView maxResin;

  @NonNull
  public final TextView nick;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it is the identical
   * object returned by getRoot.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout refresh;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final TextView resinDiscountDescTv;

  @NonNull
  public final TextView resinDiscountName;

  @NonNull
  public final TextView resinName;

  @NonNull
  public final TextView resinSplit;

  @NonNull
  public final TextView resinTime;

  @NonNull
  public final TextView taskDescTv;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView transformerDestTv;

  @NonNull
  public final TextView transformerName;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final LinearLayout wrapData;

  @NonNull
  public final LinearLayout wrapExpeditionImages;

  @NonNull
  public final LinearLayout wrapExpeditionInfo;

  @NonNull
  public final RelativeLayout wrapExpeditionTips;

  @NonNull
  public final RelativeLayout wrapTips;

  /**
   * Stores the arguments without checking them. The constructor is private, so bind is the only
   * place that creates instances, and the non-null checks there are the ones that count. The
   * parameter order must match the argument list in bind exactly, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private AppwidgetMihoyoGenshinDailyNotePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImg, @NonNull LinearLayout block1, @NonNull LinearLayout block2,
      @NonNull LinearLayout block3, @NonNull TextView currentHomeCoin,
      @NonNull TextView currentResin, @NonNull ImageView expeditionBgImg1,
      @NonNull ImageView expeditionBgImg2, @NonNull ImageView expeditionBgImg3,
      @NonNull ImageView expeditionBgImg4, @NonNull ImageView expeditionBgImg5,
      @NonNull TextView expeditionDescTv, @NonNull ImageView expeditionImg1,
      @NonNull ImageView expeditionImg2, @NonNull ImageView expeditionImg3,
      @NonNull ImageView expeditionImg4, @NonNull ImageView expeditionImg5,
      @NonNull TextView expeditionName, @NonNull TextView homeCoinName,
      @NonNull TextView homeCoinSplit, @NonNull TextView homeCoinTime, @NonNull ImageView imgBlock1,
      @NonNull ImageView imgBlock2, @NonNull ImageView imgBlock3, @NonNull ImageView imgBlockTips,
      @NonNull TextView level, @NonNull TextView maxHomeCoin, @NonNull TextView maxResin,
      @NonNull TextView nick, @NonNull RelativeLayout parentLayout, @NonNull LinearLayout refresh,
      @NonNull ImageView refreshBtn, @NonNull TextView resinDiscountDescTv,
      @NonNull TextView resinDiscountName, @NonNull TextView resinName, @NonNull TextView resinSplit,
      @NonNull TextView resinTime, @NonNull TextView taskDescTv, @NonNull TextView taskName,
      @NonNull TextView tipsTv, @NonNull RelativeLayout toolbar,
      @NonNull TextView transformerDestTv, @NonNull TextView transformerName,
      @NonNull TextView updateTime, @NonNull LinearLayout wrapData,
      @NonNull LinearLayout wrapExpeditionImages, @NonNull LinearLayout wrapExpeditionInfo,
      @NonNull RelativeLayout wrapExpeditionTips, @NonNull RelativeLayout wrapTips) {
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
   * Returns the top view of the inflated layout for the caller to place in a window or parent; it
   * is the same object held in parentLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters built for a container and is
   * not attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static AppwidgetMihoyoGenshinDailyNotePreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetMihoyoGenshinDailyNotePreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when attachToParent is true. Inflating with
    // attachment on would return the parent rather than the layout root, and bind needs the root.
    // A non-null parent still lets the inflater build matching layout parameters for the root.
    View root = inflater.inflate(R.layout.appwidget_mihoyo_genshin_daily_note_preview, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true the parent must be
    // non-null, otherwise addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required ID, including one inflated elsewhere.
   * findViewById searches the given view and its descendants, so the IDs may sit at any depth.
   */
  @NonNull
  public static AppwidgetMihoyoGenshinDailyNotePreviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup. Each search assigns it first and a break leaves it
    // untouched, so after the labeled block it names exactly the view that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it with one
    // break, instead of nesting every later lookup inside the previous check.
    missingId: {
      id = R.id.bg_img;
      // The generic findViewById casts to the declared type. A view that exists under this ID but
      // is not an ImageView therefore causes ClassCastException here rather than the missing-ID
      // error; the same holds for every lookup below.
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

      // Worked example: suppose the layout lacks R.id.level. Every lookup up to img_block_tips
      // succeeds, then id is set to R.id.level and the search returns null. The break leaves id
      // unchanged, so the code after the block reports that ID by name.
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

      // The root itself fills parentLayout with no search. This cast throws ClassCastException if
      // the root is not a RelativeLayout, and that can happen only after every earlier lookup has
      // passed.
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

      // Reached only when no break fired, so every argument here is non-null. The root is cast
      // again for rootView, while parentLayout already holds the same object.
      return new AppwidgetMihoyoGenshinDailyNotePreviewBinding((RelativeLayout) rootView, bgImg,
          block1, block2, block3, currentHomeCoin, currentResin, expeditionBgImg1,
          expeditionBgImg2, expeditionBgImg3, expeditionBgImg4, expeditionBgImg5, expeditionDescTv,
          expeditionImg1, expeditionImg2, expeditionImg3, expeditionImg4, expeditionImg5,
          expeditionName, homeCoinName, homeCoinSplit, homeCoinTime, imgBlock1, imgBlock2,
          imgBlock3, imgBlockTips, level, maxHomeCoin, maxResin, nick, parentLayout, refresh,
          refreshBtn, resinDiscountDescTv, resinDiscountName, resinName, resinSplit, resinTime,
          taskDescTv, taskName, tipsTv, toolbar, transformerDestTv, transformerName, updateTime,
          wrapData, wrapExpeditionImages, wrapExpeditionInfo, wrapExpeditionTips, wrapTips);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full resource name
    // (package, type and entry) so the message is readable. If the ID is unknown to these
    // resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of bind and inflate never receive a
    // partly filled binding. In the level example above, the message ends with the full resource
    // name of the level ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
