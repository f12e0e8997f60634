/*
 * Holds typed references to the views of the daily-note widget layout so callers can fill them
 * without repeated lookups. Either inflate overload builds the view tree from the layout resource
 * and hands its root to bind, which looks up 23 views by id under that root, takes the root itself
 * as parentLayout, and only then calls the private constructor. A binding therefore exists only
 * when every required view was found; the first missing one aborts with an exception naming its
 * resource id. All fields are final, so a binding keeps pointing at the one tree it was bound to.
 */
package com.jalnezo.widget.mihoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetMihoyoRpgDailyNoteBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind only reaches the constructor after casting the same view, so the
   * root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final TextView currentStamina;

  @NonNull
  public final TextView expeditionDescTv;

  @NonNull
  public final TextView expeditionName;

  @NonNull
  public final ImageView imgBlock1;

  @NonNull
  public final ImageView imgBlock2;

  @NonNull
  public final ImageView imgBlockTips;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView maxStamina;

  @NonNull
  public final TextView nick;

  /**
   * Not looked up by id: bind casts the root, so this is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout refresh;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final ImageView shape;

  @NonNull
  public final TextView staminaName;

  @NonNull
  public final TextView staminaSplit;

  @NonNull
  public final TextView staminaTime;

  @NonNull
  public final TextView staminaTimeTag;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout wrapData;

  @NonNull
  public final LinearLayout wrapExpedition;

  @NonNull
  public final LinearLayout wrapStamina;

  @NonNull
  public final RelativeLayout wrapTips;

  /**
   * Only bind calls this, and only after every lookup succeeded, which is why every field can be
   * marked non-null.
   */
  private AppwidgetMihoyoRpgDailyNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgLayout, @NonNull TextView currentStamina,
      @NonNull TextView expeditionDescTv, @NonNull TextView expeditionName,
      @NonNull ImageView imgBlock1, @NonNull ImageView imgBlock2, @NonNull ImageView imgBlockTips,
      @NonNull TextView level, @NonNull TextView maxStamina, @NonNull TextView nick,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout refresh,
      @NonNull ImageView refreshBtn, @NonNull ImageView shape, @NonNull TextView staminaName,
      @NonNull TextView staminaSplit, @NonNull TextView staminaTime,
      @NonNull TextView staminaTimeTag, @NonNull TextView tipsTv, @NonNull LinearLayout toolbar,
      @NonNull LinearLayout wrapData, @NonNull LinearLayout wrapExpedition,
      @NonNull LinearLayout wrapStamina, @NonNull RelativeLayout wrapTips) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.currentStamina = currentStamina;
    this.expeditionDescTv = expeditionDescTv;
    this.expeditionName = expeditionName;
    this.imgBlock1 = imgBlock1;
    this.imgBlock2 = imgBlock2;
    this.imgBlockTips = imgBlockTips;
    this.level = level;
    this.maxStamina = maxStamina;
    this.nick = nick;
    this.parentLayout = parentLayout;
    this.refresh = refresh;
    this.refreshBtn = refreshBtn;
    this.shape = shape;
    this.staminaName = staminaName;
    this.staminaSplit = staminaSplit;
    this.staminaTime = staminaTime;
    this.staminaTimeTag = staminaTimeTag;
    this.tipsTv = tipsTv;
    this.toolbar = toolbar;
    this.wrapData = wrapData;
    this.wrapExpedition = wrapExpedition;
    this.wrapStamina = wrapStamina;
    this.wrapTips = wrapTips;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static AppwidgetMihoyoRpgDailyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true needs a non-null parent, because the view is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static AppwidgetMihoyoRpgDailyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from that parent while leaving the actual adding to the check below.
    View root = inflater.inflate(R.layout.appwidget_mihoyo_rpg_daily_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so any view from this layout works
   * as the argument, not just an inflated root from this class.
   */
  @NonNull
  public static AppwidgetMihoyoRpgDailyNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field-name order, so when both refresh and tips_tv are missing the exception
    // names refresh, the earlier of the two.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.current_stamina;
      TextView currentStamina = rootView.findViewById(id);
      if (currentStamina == null) {
        break missingId;
      }

      id = R.id.expedition_desc_tv;
      TextView expeditionDescTv = rootView.findViewById(id);
      if (expeditionDescTv == null) {
        break missingId;
      }

      id = R.id.expedition_name;
      TextView expeditionName = rootView.findViewById(id);
      if (expeditionName == null) {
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

      id = R.id.max_stamina;
      TextView maxStamina = rootView.findViewById(id);
      if (maxStamina == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = rootView.findViewById(id);
      if (nick == null) {
        break missingId;
      }

      // Runs between the lookups, so a root that is not a RelativeLayout throws ClassCastException
      // before refresh and the later views are checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.refresh;
      RelativeLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      ImageView refreshBtn = rootView.findViewById(id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.shape;
      ImageView shape = rootView.findViewById(id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.stamina_name;
      TextView staminaName = rootView.findViewById(id);
      if (staminaName == null) {
        break missingId;
      }

      id = R.id.stamina_split;
      TextView staminaSplit = rootView.findViewById(id);
      if (staminaSplit == null) {
        break missingId;
      }

      id = R.id.stamina_time;
      TextView staminaTime = rootView.findViewById(id);
      if (staminaTime == null) {
        break missingId;
      }

      id = R.id.stamina_time_tag;
      TextView staminaTimeTag = rootView.findViewById(id);
      if (staminaTimeTag == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wrap_data;
      LinearLayout wrapData = rootView.findViewById(id);
      if (wrapData == null) {
        break missingId;
      }

      id = R.id.wrap_expedition;
      LinearLayout wrapExpedition = rootView.findViewById(id);
      if (wrapExpedition == null) {
        break missingId;
      }

      id = R.id.wrap_stamina;
      LinearLayout wrapStamina = rootView.findViewById(id);
      if (wrapStamina == null) {
        break missingId;
      }

      id = R.id.wrap_tips;
      RelativeLayout wrapTips = rootView.findViewById(id);
      if (wrapTips == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the already cast parentLayout, and
      // both end up as the same object.
      return new AppwidgetMihoyoRpgDailyNoteBinding((RelativeLayout) rootView, bgLayout,
          currentStamina, expeditionDescTv, expeditionName, imgBlock1, imgBlock2, imgBlockTips,
          level, maxStamina, nick, parentLayout, refresh, refreshBtn, shape, staminaName,
          staminaSplit, staminaTime, staminaTimeTag, tipsTv, toolbar, wrapData, wrapExpedition,
          wrapStamina, wrapTips);
    }
    // Only reached after a break; getResourceName turns the numeric id into its package, type and
    // entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with that resource name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
