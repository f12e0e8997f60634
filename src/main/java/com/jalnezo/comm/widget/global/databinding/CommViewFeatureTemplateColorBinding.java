/*
 * Holds typed references to the nine required children of a LinearLayout-rooted layout: three
 * LinearLayouts, four TextViews, a ColorListPickerView and a ControlSeekbar. An instance is built
 * only through bind, which is called directly for an existing tree or through either inflate
 * method for a fresh one. bind resolves the children in a fixed order and builds the object only
 * once all nine are found. The root stays private and is handed out through getRoot.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureTemplateColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allTpChip;

  @NonNull
  public final TextView alphaTitleNormal;

  @NonNull
  public final TextView alphaTitleVip;

  @NonNull
  public final LinearLayout colorLibChip;

  @NonNull
  public final ColorListPickerView colorPicker;

  @NonNull
  public final TextView colorTitleNormal;

  @NonNull
  public final ControlSeekbar commTemplateColorAlphaSeekBar;

  @NonNull
  public final LinearLayout paletteChip;

  @NonNull
  public final TextView resetTv;

  /**
   * Stores the views as given. Code outside this class cannot call it, so each field is non-null
   * once an instance exists.
   */
  private CommViewFeatureTemplateColorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allTpChip, @NonNull TextView alphaTitleNormal,
      @NonNull TextView alphaTitleVip, @NonNull LinearLayout colorLibChip,
      @NonNull ColorListPickerView colorPicker, @NonNull TextView colorTitleNormal,
      @NonNull ControlSeekbar commTemplateColorAlphaSeekBar, @NonNull LinearLayout paletteChip,
      @NonNull TextView resetTv) {
    this.rootView = rootView;
    this.allTpChip = allTpChip;
    this.alphaTitleNormal = alphaTitleNormal;
    this.alphaTitleVip = alphaTitleVip;
    this.colorLibChip = colorLibChip;
    this.colorPicker = colorPicker;
    this.colorTitleNormal = colorTitleNormal;
    this.commTemplateColorAlphaSeekBar = commTemplateColorAlphaSeekBar;
    this.paletteChip = paletteChip;
    this.resetTv = resetTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureTemplateColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureTemplateColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // The root joins parent only when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.comm_view_feature_template_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureTemplateColorBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first missing one, id holds its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the ID that failed. A layout
    // missing only reset_tv passes the first eight lookups and reports reset_tv.
    missingId: {
      id = R.id.all_tp_chip;
      LinearLayout allTpChip = rootView.findViewById(id);
      if (allTpChip == null) {
        break missingId;
      }

      id = R.id.alpha_title_normal;
      TextView alphaTitleNormal = rootView.findViewById(id);
      if (alphaTitleNormal == null) {
        break missingId;
      }

      id = R.id.alpha_title_vip;
      TextView alphaTitleVip = rootView.findViewById(id);
      if (alphaTitleVip == null) {
        break missingId;
      }

      id = R.id.color_lib_chip;
      LinearLayout colorLibChip = rootView.findViewById(id);
      if (colorLibChip == null) {
        break missingId;
      }

      id = R.id.color_picker;
      // findViewById is generic, so the result is cast at this assignment. A view with this ID
      // that is not a ColorListPickerView throws ClassCastException here rather than reaching the
      // break.
      ColorListPickerView colorPicker = rootView.findViewById(id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.color_title_normal;
      TextView colorTitleNormal = rootView.findViewById(id);
      if (colorTitleNormal == null) {
        break missingId;
      }

      id = R.id.comm_template_color_alpha_seek_bar;
      ControlSeekbar commTemplateColorAlphaSeekBar = rootView.findViewById(id);
      if (commTemplateColorAlphaSeekBar == null) {
        break missingId;
      }

      id = R.id.palette_chip;
      LinearLayout paletteChip = rootView.findViewById(id);
      if (paletteChip == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root must itself be a LinearLayout or this cast throws.
      return new CommViewFeatureTemplateColorBinding((LinearLayout) rootView, allTpChip,
          alphaTitleNormal, alphaTitleVip, colorLibChip, colorPicker, colorTitleNormal,
          commTemplateColorAlphaSeekBar, paletteChip, resetTv);
    }
    // Resolves the failing ID to its full resource name for the message. The method throws here
    // and never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
