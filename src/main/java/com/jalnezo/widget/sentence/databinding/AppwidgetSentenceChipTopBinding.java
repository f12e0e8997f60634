/*
 * Gives typed access to the views of the appwidget_sentence_chip_top layout, whose root
 * RelativeLayout contains a text view and an image view. Inflation and binding share one path:
 * inflate builds the root and hands it to bind. bind checks content_tv, then head_img, and throws
 * a NullPointerException naming the first one absent.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSentenceChipTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView under a second name; it is never looked up by ID, so it cannot be the
   * missing view.
   */
  @NonNull
  public final RelativeLayout chipVerticalLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView headImg;

  private AppwidgetSentenceChipTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chipVerticalLayout, @NonNull TextView contentTv,
      @NonNull ImageView headImg) {
    this.rootView = rootView;
    this.chipVerticalLayout = chipVerticalLayout;
    this.contentTv = contentTv;
    this.headImg = headImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetSentenceChipTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetSentenceChipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater returns the new root itself, which is
    // what bind needs; with parent null and attachToParent true, addView below throws.
    View root = inflater.inflate(R.layout.appwidget_sentence_chip_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetSentenceChipTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unchecked cast: a root of any other type fails here with ClassCastException before any ID
      // lookup.
      RelativeLayout chipVerticalLayout = (RelativeLayout) rootView;

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      return new AppwidgetSentenceChipTopBinding((RelativeLayout) rootView, chipVerticalLayout,
          contentTv, headImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
