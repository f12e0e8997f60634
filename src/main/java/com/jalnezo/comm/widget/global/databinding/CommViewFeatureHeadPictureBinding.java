/*
 * Wraps the comm_view_feature_head_picture layout: a LinearLayout root holding a FrameLayout, a
 * TextView, an androidx RecyclerView and an inner LinearLayout. inflate builds the tree, may add
 * it to a parent, and then delegates to bind. bind fetches the four children by id in order, stops
 * at the first one missing, and throws NullPointerException with that id's resource name.
 * Otherwise it returns a holder whose fields never change.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureHeadPictureBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout more;

  public final TextView normalFeatureTitleTv;

  /**
   * The androidx RecyclerView; bind casts to that class, so the layout must declare it or a
   * subclass at recycler_view.
   */
  public final RecyclerView recyclerView;

  public final LinearLayout wrap;

  private CommViewFeatureHeadPictureBinding(LinearLayout rootView,
      FrameLayout more, TextView normalFeatureTitleTv,
      RecyclerView recyclerView, LinearLayout wrap) {
    this.rootView = rootView;
    this.more = more;
    this.normalFeatureTitleTv = normalFeatureTitleTv;
    this.recyclerView = recyclerView;
    this.wrap = wrap;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommViewFeatureHeadPictureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommViewFeatureHeadPictureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; when it is true the root is added to parent
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.comm_view_feature_head_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommViewFeatureHeadPictureBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.more;
      FrameLayout more = (FrameLayout) rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.normal_feature_title_tv;
      TextView normalFeatureTitleTv = (TextView) rootView.findViewById(id);
      if (normalFeatureTitleTv == null) {
        break missingId;
      }

      // Checked third, so its absence is only reported when more and normal_feature_title_tv were
      // both found.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.wrap;
      LinearLayout wrap = (LinearLayout) rootView.findViewById(id);
      if (wrap == null) {
        break missingId;
      }

      // The order of the arguments matches the constructor, not the order of the fields' meaning;
      // all four are known to be non-null here.
      return new CommViewFeatureHeadPictureBinding((LinearLayout) rootView, more,
          normalFeatureTitleTv, recyclerView, wrap);
    }
    // For example, if only wrap is missing, id holds R.id.wrap from the last assignment and the
    // message ends in id/wrap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
