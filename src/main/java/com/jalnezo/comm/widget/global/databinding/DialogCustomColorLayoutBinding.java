/*
 * Binds the dialog_custom_color_layout layout, a LinearLayout root holding an alpha SeekBar, a
 * color code EditText, a current alpha TextView and a preview ImageView. Both inflate overloads
 * route through bind, which finds the four children in that order and builds the binding only when
 * all exist. Otherwise it throws, naming the first one not found.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class DialogCustomColorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar alphaSeekBar;

  @NonNull
  public final EditText colorCodeEt;

  @NonNull
  public final TextView currentAlphaTv;

  @NonNull
  public final ImageView previewImg;

  private DialogCustomColorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar alphaSeekBar, @NonNull EditText colorCodeEt,
      @NonNull TextView currentAlphaTv, @NonNull ImageView previewImg) {
    this.rootView = rootView;
    this.alphaSeekBar = alphaSeekBar;
    this.colorCodeEt = colorCodeEt;
    this.currentAlphaTv = currentAlphaTv;
    this.previewImg = previewImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes root's layout params. The addView below attaches root when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_custom_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomColorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the view that was not found.
    missingId: {
      id = R.id.alpha_seek_bar;
      SeekBar alphaSeekBar = rootView.findViewById(id);
      if (alphaSeekBar == null) {
        break missingId;
      }

      // The edit text layout binding also looks up color_code_et, but each binding searches only
      // below its own root, so the two do not clash.
      id = R.id.color_code_et;
      EditText colorCodeEt = rootView.findViewById(id);
      if (colorCodeEt == null) {
        break missingId;
      }

      id = R.id.current_alpha_tv;
      TextView currentAlphaTv = rootView.findViewById(id);
      if (currentAlphaTv == null) {
        break missingId;
      }

      id = R.id.preview_img;
      ImageView previewImg = rootView.findViewById(id);
      if (previewImg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root raises
      // ClassCastException.
      return new DialogCustomColorLayoutBinding((LinearLayout) rootView, alphaSeekBar, colorCodeEt,
          currentAlphaTv, previewImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
