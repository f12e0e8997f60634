/*
 * Binds the views of the night-color settings screen: back image, color pickers, reset labels, an
 * alpha seekbar and a preview of a sample widget. Calling inflate inflates the layout and forwards
 * the root to bind. bind looks up sixteen views by ID in turn, including two ColorListPickerView
 * instances and a ControlSeekbar. A lookup that returns null stops the process with a
 * NullPointerException naming that ID; otherwise the private constructor stores every view in a
 * final field.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

import androidx.viewbinding.ViewBinding;

public final class ActivitySettingsNightColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bgColorLibChip;

  @NonNull
  public final LinearLayout bgColorPaletteChip;

  /**
   * Looked up by casting to ColorListPickerView, so the layout must use that view class, or a
   * subclass of it, under bg_color_picker.
   */
  @NonNull
  public final ColorListPickerView bgColorPicker;

  @NonNull
  public final TextView bgColorResetTv;

  /**
   * Bound as a ControlSeekbar. Any other view type under comm_bg_alpha_seek_bar makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ControlSeekbar commBgAlphaSeekBar;

  /**
   * This field and the two TextViews after it are the sample-widget views in the layout. bind only
   * locates them and sets no content on them.
   */
  @NonNull
  public final ImageView exampleWidgetBg;

  @NonNull
  public final TextView exampleWidgetText1;

  @NonNull
  public final TextView exampleWidgetText2;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final LinearLayout fontColorLib;

  @NonNull
  public final LinearLayout fontColorPalette;

  /**
   * Cast to ColorListPickerView, the same type as bgColorPicker, but looked up under its own ID.
   */
  @NonNull
  public final ColorListPickerView fontColorPicker;

  @NonNull
  public final TextView fontColorResetTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Reachable only from bind, which passes a view for every parameter only after all sixteen null
   * checks have passed.
   */
  private ActivitySettingsNightColorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout bgColorLibChip,
      @NonNull LinearLayout bgColorPaletteChip, @NonNull ColorListPickerView bgColorPicker,
      @NonNull TextView bgColorResetTv, @NonNull ControlSeekbar commBgAlphaSeekBar,
      @NonNull ImageView exampleWidgetBg, @NonNull TextView exampleWidgetText1,
      @NonNull TextView exampleWidgetText2, @NonNull TextView featureTitleTv,
      @NonNull LinearLayout fontColorLib, @NonNull LinearLayout fontColorPalette,
      @NonNull ColorListPickerView fontColorPicker, @NonNull TextView fontColorResetTv,
      @NonNull TextView titleTv, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bgColorLibChip = bgColorLibChip;
    this.bgColorPaletteChip = bgColorPaletteChip;
    this.bgColorPicker = bgColorPicker;
    this.bgColorResetTv = bgColorResetTv;
    this.commBgAlphaSeekBar = commBgAlphaSeekBar;
    this.exampleWidgetBg = exampleWidgetBg;
    this.exampleWidgetText1 = exampleWidgetText1;
    this.exampleWidgetText2 = exampleWidgetText2;
    this.featureTitleTv = featureTitleTv;
    this.fontColorLib = fontColorLib;
    this.fontColorPalette = fontColorPalette;
    this.fontColorPicker = fontColorPicker;
    this.fontColorResetTv = fontColorResetTv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsNightColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsNightColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching, if requested,
    // happens in the next step, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings_night_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsNightColorBinding bind(@NonNull View rootView) {
    // Stays in scope after the labelled block, so the error path can read the last ID that was
    // tried.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = (ImageView) rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bg_color_lib_chip;
      LinearLayout bgColorLibChip = (LinearLayout) rootView.findViewById(id);
      if (bgColorLibChip == null) {
        break missingId;
      }

      id = R.id.bg_color_palette_chip;
      LinearLayout bgColorPaletteChip = (LinearLayout) rootView.findViewById(id);
      if (bgColorPaletteChip == null) {
        break missingId;
      }

      id = R.id.bg_color_picker;
      // Goes through the same lookup, cast and null check as the standard views. A view of another
      // class under this ID throws ClassCastException here.
      ColorListPickerView bgColorPicker = (ColorListPickerView) rootView.findViewById(id);
      if (bgColorPicker == null) {
        break missingId;
      }

      id = R.id.bg_color_reset_tv;
      TextView bgColorResetTv = (TextView) rootView.findViewById(id);
      if (bgColorResetTv == null) {
        break missingId;
      }

      id = R.id.comm_bg_alpha_seek_bar;
      ControlSeekbar commBgAlphaSeekBar = (ControlSeekbar) rootView.findViewById(id);
      if (commBgAlphaSeekBar == null) {
        break missingId;
      }

      id = R.id.example_widget_bg;
      ImageView exampleWidgetBg = (ImageView) rootView.findViewById(id);
      if (exampleWidgetBg == null) {
        break missingId;
      }

      id = R.id.example_widget_text1;
      TextView exampleWidgetText1 = (TextView) rootView.findViewById(id);
      if (exampleWidgetText1 == null) {
        break missingId;
      }

      id = R.id.example_widget_text2;
      TextView exampleWidgetText2 = (TextView) rootView.findViewById(id);
      if (exampleWidgetText2 == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = (TextView) rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.font_color_lib;
      LinearLayout fontColorLib = (LinearLayout) rootView.findViewById(id);
      if (fontColorLib == null) {
        break missingId;
      }

      id = R.id.font_color_palette;
      LinearLayout fontColorPalette = (LinearLayout) rootView.findViewById(id);
      if (fontColorPalette == null) {
        break missingId;
      }

      id = R.id.font_color_picker;
      ColorListPickerView fontColorPicker = (ColorListPickerView) rootView.findViewById(id);
      if (fontColorPicker == null) {
        break missingId;
      }

      id = R.id.font_color_reset_tv;
      TextView fontColorResetTv = (TextView) rootView.findViewById(id);
      if (fontColorResetTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when no lookup broke out early. The cast requires the root passed to bind to
      // be a LinearLayout.
      return new ActivitySettingsNightColorBinding((LinearLayout) rootView, backImg, bgColorLibChip,
          bgColorPaletteChip, bgColorPicker, bgColorResetTv, commBgAlphaSeekBar, exampleWidgetBg,
          exampleWidgetText1, exampleWidgetText2, featureTitleTv, fontColorLib, fontColorPalette,
          fontColorPicker, fontColorResetTv, titleTv, topLayout);
    }
    // Only a break reaches this point. For example, a layout missing font_color_picker and
    // title_tv reports font_color_picker, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
