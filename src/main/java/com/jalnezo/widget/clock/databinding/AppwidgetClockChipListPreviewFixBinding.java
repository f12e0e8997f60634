/*
 * Binds the appwidget_clock_chip_list_preview_fix layout, giving typed access to a background
 * ImageView, the root RelativeLayout, a FixTextClock for the content and a head ImageView. The
 * inflate overloads build the tree and route the root to bind. bind resolves three children by id
 * in a fixed order and constructs the binding only if every one is found. A missing view ends bind
 * with a NullPointerException naming that view. chipLayout is the same object that getRoot
 * returns.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.widget.FixTextClock;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClockChipListPreviewFixBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chipBgImg;

  @NonNull
  public final RelativeLayout chipLayout;

  @NonNull
  public final FixTextClock contentTv;

  @NonNull
  public final ImageView headImg;

  private AppwidgetClockChipListPreviewFixBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chipBgImg, @NonNull RelativeLayout chipLayout,
      @NonNull FixTextClock contentTv, @NonNull ImageView headImg) {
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
  public static AppwidgetClockChipListPreviewFixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClockChipListPreviewFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView, so parent here only provides layout params; a
    // true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.appwidget_clock_chip_list_preview_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClockChipListPreviewFixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // First lookup in the chain; if chip_bg_img is missing, none of the later views are searched
      // for.
      id = R.id.chip_bg_img;
      ImageView chipBgImg = (ImageView) rootView.findViewById(id);
      if (chipBgImg == null) {
        break missingId;
      }

      // Assigned from the root by cast instead of an id search, so it cannot trigger the
      // missing-id exception; a non-RelativeLayout root throws ClassCastException.
      RelativeLayout chipLayout = (RelativeLayout) rootView;

      id = R.id.content_tv;
      // The content view must be a FixTextClock; a plain TextClock under this id would fail the
      // cast.
      FixTextClock contentTv = (FixTextClock) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = (ImageView) rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      return new AppwidgetClockChipListPreviewFixBinding((RelativeLayout) rootView, chipBgImg,
          chipLayout, contentTv, headImg);
    }
    // Looks up the name of the id that broke out of the block, so the message identifies the exact
    // missing view, e.g. one ending in id/content_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
