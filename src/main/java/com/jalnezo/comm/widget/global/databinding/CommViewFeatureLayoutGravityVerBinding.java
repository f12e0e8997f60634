/*
 * Binds the vertical gravity picker: a LinearLayout root with a title, a verGravityLayout
 * container and three LinearLayout options, verTop, verCenter and verBottom. inflate builds
 * comm_view_feature_layout_gravity_ver, adds it to the parent on request and calls bind. bind
 * checks the five ids in sequence and throws for the first missing one, or else returns the
 * binding.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * 垂直布局方式选择，3个选项（上、中、下）包含在 verGravityLayout 中
 */
public final class CommViewFeatureLayoutGravityVerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView featureTitleTv;

  public final LinearLayout verBottom;

  public final LinearLayout verCenter;

  public final LinearLayout verGravityLayout;

  public final LinearLayout verTop;

  private CommViewFeatureLayoutGravityVerBinding(LinearLayout rootView,
      TextView featureTitleTv, LinearLayout verBottom,
      LinearLayout verCenter, LinearLayout verGravityLayout,
      LinearLayout verTop) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.verBottom = verBottom;
    this.verCenter = verCenter;
    this.verGravityLayout = verGravityLayout;
    this.verTop = verTop;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommViewFeatureLayoutGravityVerBinding inflate(LayoutInflater inflater) {
    // A null parent with false yields a detached root with no parent-derived layout params, which
    // callers must add to a container themselves.
    return inflate(inflater, null, false);
  }

  public static CommViewFeatureLayoutGravityVerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_view_feature_layout_gravity_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommViewFeatureLayoutGravityVerBinding bind(View rootView) {
    // id is declared outside the labeled block so its last assigned value is still visible after a
    // break. For example, if feature_title_tv and ver_bottom were found but ver_center is missing,
    // id equals R.id.ver_center and the message names it.
    int id;
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.ver_bottom;
      LinearLayout verBottom = rootView.findViewById(id);
      if (verBottom == null) {
        break missingId;
      }

      id = R.id.ver_center;
      LinearLayout verCenter = rootView.findViewById(id);
      if (verCenter == null) {
        break missingId;
      }

      id = R.id.ver_gravity_layout;
      LinearLayout verGravityLayout = rootView.findViewById(id);
      if (verGravityLayout == null) {
        break missingId;
      }

      id = R.id.ver_top;
      LinearLayout verTop = rootView.findViewById(id);
      if (verTop == null) {
        break missingId;
      }

      return new CommViewFeatureLayoutGravityVerBinding((LinearLayout) rootView, featureTitleTv,
          verBottom, verCenter, verGravityLayout, verTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException carrying the resource name rather than
    // stored as a null field, so every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
