/*
 * Binds the appwidget_clock_chip_left layout, holding its root RelativeLayout, the content
 * TextClock and the head ImageView. The inflate overloads create the view tree and delegate to
 * bind. bind requires both id lookups to succeed before calling the private constructor, and
 * otherwise throws a NullPointerException naming the missing id. chipLayout and the root are the
 * same view.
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

public final class AppwidgetClockChipLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chipLayout;

  @NonNull
  public final TextClock contentTv;

  @NonNull
  public final ImageView headImg;

  private AppwidgetClockChipLeftBinding(@NonNull RelativeLayout rootView,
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
  public static AppwidgetClockChipLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClockChipLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that attaching, when requested, happens only once through addView;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.appwidget_clock_chip_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClockChipLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root serves as chipLayout without any search; this cast fails with ClassCastException
      // if the layout's root is not a RelativeLayout.
      RelativeLayout chipLayout = (RelativeLayout) rootView;

      id = R.id.content_tv;
      TextClock contentTv = (TextClock) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // The head image is looked up only after content_tv was found, so a layout missing both
      // reports content_tv.
      id = R.id.head_img;
      ImageView headImg = (ImageView) rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      return new AppwidgetClockChipLeftBinding((RelativeLayout) rootView, chipLayout, contentTv,
          headImg);
    }
    // The label block is left only by a break, so reaching here means id names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
