/*
 * Binds the appwidget_clock_chip_bottom layout, exposing its root RelativeLayout, the content
 * TextClock and the head ImageView as fields. inflate builds the tree and passes the root to bind.
 * bind finds the two children by id and throws if either is missing, and only then calls the
 * private constructor. chipVerticalLayout is the root itself, not a separate child, so it and
 * getRoot return the same object.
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

public final class AppwidgetClockChipBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chipVerticalLayout;

  @NonNull
  public final TextClock contentTv;

  @NonNull
  public final ImageView headImg;

  private AppwidgetClockChipBottomBinding(@NonNull RelativeLayout rootView,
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
  public static AppwidgetClockChipBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root stands alone without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClockChipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows layout params from parent and the addView below attaches, so
    // passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.appwidget_clock_chip_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClockChipBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by a cast with no lookup, so this step cannot hit the missing-id path;
      // a root of another class throws ClassCastException.
      RelativeLayout chipVerticalLayout = (RelativeLayout) rootView;

      id = R.id.content_tv;
      TextClock contentTv = (TextClock) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // Checked after content_tv, so when both views are missing the error names content_tv.
      id = R.id.head_img;
      ImageView headImg = (ImageView) rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      return new AppwidgetClockChipBottomBinding((RelativeLayout) rootView, chipVerticalLayout,
          contentTv, headImg);
    }
    // Converts the numeric id left by the failed lookup into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
