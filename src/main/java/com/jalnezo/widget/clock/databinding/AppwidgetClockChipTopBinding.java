/*
 * Binds the appwidget_clock_chip_top layout, holding its root RelativeLayout, the content
 * TextClock and the head ImageView. inflate builds the tree and calls bind on its root. bind
 * checks the two children by id in order and calls the private constructor only when both are
 * present, otherwise throwing a NullPointerException naming the first missing one.
 * chipVerticalLayout and getRoot return the same view.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClockChipTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chipVerticalLayout;

  @NonNull
  public final TextClock contentTv;

  @NonNull
  public final ImageView headImg;

  private AppwidgetClockChipTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chipVerticalLayout, @NonNull TextClock contentTv,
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
  public static AppwidgetClockChipTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClockChipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and lets addView attach afterwards; with attachToParent true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.appwidget_clock_chip_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClockChipTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is reused as chipVerticalLayout without a lookup; this cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout chipVerticalLayout = (RelativeLayout) rootView;

      id = R.id.content_tv;
      TextClock contentTv = (TextClock) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      // Looked up second, so if content_tv is also missing the error reports content_tv instead.
      ImageView headImg = (ImageView) rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      return new AppwidgetClockChipTopBinding((RelativeLayout) rootView, chipVerticalLayout,
          contentTv, headImg);
    }
    // Reached only through a break, with id set to the lookup that returned null, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
