/*
 * Binds the appwidget_clock_chip_list_preview layout, giving typed access to a background
 * ImageView, the root RelativeLayout, a content TextClock and a head ImageView. inflate produces
 * the view tree and passes its root to bind. bind looks up three children by id in order and
 * builds the binding only when all are found. On the first missing view it throws a
 * NullPointerException carrying that view's resource name. chipLayout and getRoot refer to the
 * same root view.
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

public final class AppwidgetClockChipListPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chipBgImg;

  @NonNull
  public final RelativeLayout chipLayout;

  @NonNull
  public final TextClock contentTv;

  @NonNull
  public final ImageView headImg;

  private AppwidgetClockChipListPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chipBgImg, @NonNull RelativeLayout chipLayout,
      @NonNull TextClock contentTv, @NonNull ImageView headImg) {
    this.rootView = rootView;
    this.chipBgImg = chipBgImg;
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
  public static AppwidgetClockChipListPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClockChipListPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching is done by addView below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.appwidget_clock_chip_list_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClockChipListPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // chip_bg_img is checked first, so a layout missing it and later views reports chip_bg_img.
      id = R.id.chip_bg_img;
      ImageView chipBgImg = (ImageView) rootView.findViewById(id);
      if (chipBgImg == null) {
        break missingId;
      }

      // The root itself fills chipLayout; no lookup happens, and a root that is not a
      // RelativeLayout makes this cast throw.
      RelativeLayout chipLayout = (RelativeLayout) rootView;

      id = R.id.content_tv;
      // A view found under this id that is not a TextClock fails the cast with ClassCastException
      // rather than the missing-id error.
      TextClock contentTv = (TextClock) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = (ImageView) rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      return new AppwidgetClockChipListPreviewBinding((RelativeLayout) rootView, chipBgImg,
          chipLayout, contentTv, headImg);
    }
    // id is whatever lookup broke out last; for example, if head_img is absent the message ends
    // with id/head_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
