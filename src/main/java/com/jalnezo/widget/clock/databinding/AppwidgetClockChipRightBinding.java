/*
 * Binds the appwidget_clock_chip_right layout, keeping its root RelativeLayout, the content
 * TextClock and the head ImageView as fields. inflate creates the views and forwards the root to
 * bind. bind finds the two children by id and builds the binding only if both exist, otherwise
 * throwing with the missing view's name. chipLayout is the root itself.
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

public final class AppwidgetClockChipRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chipLayout;

  @NonNull
  public final TextClock contentTv;

  @NonNull
  public final ImageView headImg;

  private AppwidgetClockChipRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chipLayout, @NonNull TextClock contentTv,
      @NonNull ImageView headImg) {
    this.rootView = rootView;
    this.chipLayout = chipLayout;
    this.contentTv = contentTv;
    this.headImg = headImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetClockChipRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClockChipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked, and fails if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.appwidget_clock_chip_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClockChipRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No id search here: the root is cast to become chipLayout, and a root of another class
      // throws ClassCastException.
      RelativeLayout chipLayout = (RelativeLayout) rootView;

      id = R.id.content_tv;
      TextClock contentTv = (TextClock) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // Runs only after content_tv was found, so with both views missing the reported id is
      // content_tv.
      id = R.id.head_img;
      ImageView headImg = (ImageView) rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      return new AppwidgetClockChipRightBinding((RelativeLayout) rootView, chipLayout, contentTv,
          headImg);
    }
    // Resolves the failing id to a resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
