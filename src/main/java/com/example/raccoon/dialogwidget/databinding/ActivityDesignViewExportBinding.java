/*
 * Gives typed access to the views of the activity_design_view_export layout, whose root is a
 * RadiusCardView. It exposes two check boxes, two radio groups, four radio buttons, three
 * ControlSeekbar controls, six TextViews named by pixel sizes, and the toolbar, close, expand,
 * save, scroll and plain views. inflate produces the view tree and hands it to bind. bind resolves
 * all twenty-three child ids in a fixed order and either returns a binding with every field set or
 * throws at the first missing one.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;
import com.dalsatec.core.widget.layout.RadiusCardView;

import androidx.viewbinding.ViewBinding;

public final class ActivityDesignViewExportBinding implements ViewBinding {
  /**
   * Held with its concrete RadiusCardView type so getRoot callers get that type without casting;
   * bind casts the passed view to it, so any other root type throws ClassCastException.
   */
  private final RadiusCardView rootView;

  public final CheckBox cbClearTransparent;

  public final CheckBox cbCorner38px;

  public final ImageView closeExport;

  public final TextView expandBtn;

  /**
   * Declared as plain View because bind applies no cast to it, so a view of any type carrying this
   * id is accepted.
   */
  public final View exportDiving;

  public final TextView exportSaveImg;

  public final LinearLayout exportToolbar;

  public final ScrollView exportWrapDesign;

  public final RadioGroup groupFileFormat;

  public final RadioGroup groupViewType;

  public final TextView height440px;

  public final TextView height471px;

  public final TextView height753px;

  public final RadioButton rbFileFormatJpg;

  public final RadioButton rbFileFormatPng;

  public final RadioButton rbOnDesign;

  public final RadioButton rbOnItem;

  /**
   * The three ControlSeekbar fields come from unchecked casts in bind; a view with a matching id
   * but another type fails there with ClassCastException, not with the missing-view error.
   */
  public final ControlSeekbar seekbarDpi;

  public final ControlSeekbar seekbarHeight;

  public final ControlSeekbar seekbarWidth;

  public final TextView width1000px;

  public final TextView width1600px;

  public final TextView width440px;

  /**
   * Private, so instances come only from bind, which passes an argument here only after it has
   * checked that argument for null.
   */
  private ActivityDesignViewExportBinding(RadiusCardView rootView,
      CheckBox cbClearTransparent, CheckBox cbCorner38px,
      ImageView closeExport, TextView expandBtn, View exportDiving,
      TextView exportSaveImg, LinearLayout exportToolbar,
      ScrollView exportWrapDesign, RadioGroup groupFileFormat,
      RadioGroup groupViewType, TextView height440px,
      TextView height471px, TextView height753px,
      RadioButton rbFileFormatJpg, RadioButton rbFileFormatPng,
      RadioButton rbOnDesign, RadioButton rbOnItem,
      ControlSeekbar seekbarDpi, ControlSeekbar seekbarHeight,
      ControlSeekbar seekbarWidth, TextView width1000px,
      TextView width1600px, TextView width440px) {
    this.rootView = rootView;
    this.cbClearTransparent = cbClearTransparent;
    this.cbCorner38px = cbCorner38px;
    this.closeExport = closeExport;
    this.expandBtn = expandBtn;
    this.exportDiving = exportDiving;
    this.exportSaveImg = exportSaveImg;
    this.exportToolbar = exportToolbar;
    this.exportWrapDesign = exportWrapDesign;
    this.groupFileFormat = groupFileFormat;
    this.groupViewType = groupViewType;
    this.height440px = height440px;
    this.height471px = height471px;
    this.height753px = height753px;
    this.rbFileFormatJpg = rbFileFormatJpg;
    this.rbFileFormatPng = rbFileFormatPng;
    this.rbOnDesign = rbOnDesign;
    this.rbOnItem = rbOnItem;
    this.seekbarDpi = seekbarDpi;
    this.seekbarHeight = seekbarHeight;
    this.seekbarWidth = seekbarWidth;
    this.width1000px = width1000px;
    this.width1600px = width1600px;
    this.width440px = width440px;
  }

  @Override
  public RadiusCardView getRoot() {
    return rootView;
  }

  public static ActivityDesignViewExportBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to place the
    // root view.
    return inflate(inflater, null, false);
  }

  public static ActivityDesignViewExportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the RadiusCardView itself; when
    // attachToParent is true, parent must be non-null or parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_design_view_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDesignViewExportBinding bind(View rootView) {
    int id;
    // Every lookup shares one failure exit: a null result breaks out of this block with id still
    // set to the id that failed. Order matters for the message; if both seekbar_dpi and
    // width_440px are missing, the exception names seekbar_dpi because it is checked first.
    missingId: {
      id = R.id.cb_clear_transparent;
      CheckBox cbClearTransparent = (CheckBox) rootView.findViewById(id);
      if (cbClearTransparent == null) {
        break missingId;
      }

      id = R.id.cb_corner_38px;
      CheckBox cbCorner38px = (CheckBox) rootView.findViewById(id);
      if (cbCorner38px == null) {
        break missingId;
      }

      id = R.id.close_export;
      ImageView closeExport = (ImageView) rootView.findViewById(id);
      if (closeExport == null) {
        break missingId;
      }

      id = R.id.expand_btn;
      TextView expandBtn = (TextView) rootView.findViewById(id);
      if (expandBtn == null) {
        break missingId;
      }

      id = R.id.export_diving;
      // The only lookup here without a cast, matching the plain View field it fills.
      View exportDiving = rootView.findViewById(id);
      if (exportDiving == null) {
        break missingId;
      }

      id = R.id.export_save_img;
      TextView exportSaveImg = (TextView) rootView.findViewById(id);
      if (exportSaveImg == null) {
        break missingId;
      }

      id = R.id.export_toolbar;
      LinearLayout exportToolbar = (LinearLayout) rootView.findViewById(id);
      if (exportToolbar == null) {
        break missingId;
      }

      id = R.id.export_wrap_design;
      ScrollView exportWrapDesign = (ScrollView) rootView.findViewById(id);
      if (exportWrapDesign == null) {
        break missingId;
      }

      id = R.id.group_file_format;
      RadioGroup groupFileFormat = (RadioGroup) rootView.findViewById(id);
      if (groupFileFormat == null) {
        break missingId;
      }

      id = R.id.group_view_type;
      RadioGroup groupViewType = (RadioGroup) rootView.findViewById(id);
      if (groupViewType == null) {
        break missingId;
      }

      id = R.id.height_440px;
      TextView height440px = (TextView) rootView.findViewById(id);
      if (height440px == null) {
        break missingId;
      }

      id = R.id.height_471px;
      TextView height471px = (TextView) rootView.findViewById(id);
      if (height471px == null) {
        break missingId;
      }

      id = R.id.height_753px;
      TextView height753px = (TextView) rootView.findViewById(id);
      if (height753px == null) {
        break missingId;
      }

      id = R.id.rb_file_format_jpg;
      RadioButton rbFileFormatJpg = (RadioButton) rootView.findViewById(id);
      if (rbFileFormatJpg == null) {
        break missingId;
      }

      id = R.id.rb_file_format_png;
      RadioButton rbFileFormatPng = (RadioButton) rootView.findViewById(id);
      if (rbFileFormatPng == null) {
        break missingId;
      }

      // These two ids are written rbOnDesign and rbOnItem in the resources, not in snake_case like
      // their neighbours, so a layout edit must keep those exact names.
      id = R.id.rbOnDesign;
      RadioButton rbOnDesign = (RadioButton) rootView.findViewById(id);
      if (rbOnDesign == null) {
        break missingId;
      }

      id = R.id.rbOnItem;
      RadioButton rbOnItem = (RadioButton) rootView.findViewById(id);
      if (rbOnItem == null) {
        break missingId;
      }

      id = R.id.seekbar_dpi;
      ControlSeekbar seekbarDpi = (ControlSeekbar) rootView.findViewById(id);
      if (seekbarDpi == null) {
        break missingId;
      }

      id = R.id.seekbar_height;
      ControlSeekbar seekbarHeight = (ControlSeekbar) rootView.findViewById(id);
      if (seekbarHeight == null) {
        break missingId;
      }

      id = R.id.seekbar_width;
      ControlSeekbar seekbarWidth = (ControlSeekbar) rootView.findViewById(id);
      if (seekbarWidth == null) {
        break missingId;
      }

      id = R.id.width_1000px;
      TextView width1000px = (TextView) rootView.findViewById(id);
      if (width1000px == null) {
        break missingId;
      }

      id = R.id.width_1600px;
      TextView width1600px = (TextView) rootView.findViewById(id);
      if (width1600px == null) {
        break missingId;
      }

      id = R.id.width_440px;
      TextView width440px = (TextView) rootView.findViewById(id);
      if (width440px == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view; the root is cast only now, so a
      // wrong root type surfaces after the child checks pass.
      return new ActivityDesignViewExportBinding((RadiusCardView) rootView, cbClearTransparent,
          cbCorner38px, closeExport, expandBtn, exportDiving, exportSaveImg, exportToolbar,
          exportWrapDesign, groupFileFormat, groupViewType, height440px, height471px, height753px,
          rbFileFormatJpg, rbFileFormatPng, rbOnDesign, rbOnItem, seekbarDpi, seekbarHeight,
          seekbarWidth, width1000px, width1600px, width440px);
    }
    // id names the lookup that broke out; it is expanded to its full resource name so the
    // exception identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
