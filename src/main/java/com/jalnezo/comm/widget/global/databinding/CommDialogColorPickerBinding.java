/*
 * Gives typed access to the color picker dialog layout: a code entry field, a picker view, a
 * preview box, a preview view and a tip text. Both inflate overloads create the layout and pass
 * its root to bind, which finds each child by id, and bind can also wrap a tree inflated
 * elsewhere. A binding is built only after every child is found, so its public fields are never
 * null.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import net.margaritov.preference.colorpicker.ColorPickerView;

import androidx.viewbinding.ViewBinding;

public final class CommDialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText colorCodeEt;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final RelativeLayout colorShowBox;

  @NonNull
  public final View colorShowView;

  @NonNull
  public final TextView tips;

  private CommDialogColorPickerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText colorCodeEt, @NonNull ColorPickerView colorPicker,
      @NonNull RelativeLayout colorShowBox, @NonNull View colorShowView, @NonNull TextView tips) {
    this.rootView = rootView;
    this.colorCodeEt = colorCodeEt;
    this.colorPicker = colorPicker;
    this.colorShowBox = colorShowBox;
    this.colorShowView = colorShowView;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogColorPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id on the first missing child;
    // if color_code_et is found but color_picker is not, the error names color_picker.
    missingId: {
      id = R.id.color_code_et;
      EditText colorCodeEt = rootView.findViewById(id);
      if (colorCodeEt == null) {
        break missingId;
      }

      id = R.id.color_picker;
      ColorPickerView colorPicker = rootView.findViewById(id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.color_show_box;
      RelativeLayout colorShowBox = rootView.findViewById(id);
      if (colorShowBox == null) {
        break missingId;
      }

      id = R.id.color_show_view;
      View colorShowView = rootView.findViewById(id);
      if (colorShowView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CommDialogColorPickerBinding((LinearLayout) rootView, colorCodeEt, colorPicker,
          colorShowBox, colorShowView, tips);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
