/*
 * Holds references to the views of one settings row: a LinearLayout root containing a title
 * TextView, the checkAllTv TextView and a FlowLayout. The single-argument inflate forwards to the
 * three-argument one, which inflates one layout resource and passes the root to bind. bind
 * resolves each child by id and is the only caller of the private constructor. Any id that bind
 * cannot find ends in an exception, so a returned binding always has all three fields set.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.nex3z.flowlayout.FlowLayout;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSentenceViewFeatureHitokotoTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkAllTv;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final FlowLayout flowLayout;

  private AppwidgetSentenceViewFeatureHitokotoTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkAllTv, @NonNull TextView featureTitleTv,
      @NonNull FlowLayout flowLayout) {
    this.rootView = rootView;
    this.checkAllTv = checkAllTv;
    this.featureTitleTv = featureTitleTv;
    this.flowLayout = flowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetSentenceViewFeatureHitokotoTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetSentenceViewFeatureHitokotoTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so addView does the attaching
    // and the inflater uses parent only for layout params.
    View root = inflater.inflate(R.layout.appwidget_sentence_view_feature_hitokoto_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetSentenceViewFeatureHitokotoTypeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.check_all_tv;
      TextView checkAllTv = rootView.findViewById(id);
      if (checkAllTv == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root makes this cast throw
      // ClassCastException after all three lookups have succeeded.
      return new AppwidgetSentenceViewFeatureHitokotoTypeBinding((LinearLayout) rootView, checkAllTv,
          featureTitleTv, flowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
