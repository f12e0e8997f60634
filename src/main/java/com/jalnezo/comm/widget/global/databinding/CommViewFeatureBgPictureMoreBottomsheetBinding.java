/*
 * Holds the view tree of a bottom sheet layout rooted in a LinearLayout, with direct access to its
 * close ImageView, RecyclerView and title TextView. The inflate overloads produce the tree and
 * delegate to bind, which resolves the children in the order close, recycler_view, title and
 * either returns a complete holder or throws.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureBgPictureMoreBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private CommViewFeatureBgPictureMoreBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureBgPictureMoreBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureBgPictureMoreBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_view_feature_bg_picture_more_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureBgPictureMoreBottomsheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break to this label skips the return and leaves id at the last id tried, which the code
    // after the block turns into a name.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a LinearLayout, even after
      // all three children were found.
      return new CommViewFeatureBgPictureMoreBottomsheetBinding((LinearLayout) rootView, close,
          recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if close and recycler_view exist but title does not, id is R.id.title and the
    // message ends with a name of the form package:id/title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
