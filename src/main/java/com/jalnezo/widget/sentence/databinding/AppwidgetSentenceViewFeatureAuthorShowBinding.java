/*
 * Holds direct references to the views of one settings row: a LinearLayout root with a title
 * TextView and a RadioGroup carrying hide and show RadioButtons. Both inflate methods build that
 * tree from one layout resource and hand its root to bind, the only caller of the private
 * constructor. Since bind throws on the first id it cannot find, an instance exists only when all
 * four views were found.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSentenceViewFeatureAuthorShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final RadioButton hide;

  @NonNull
  public final RadioButton show;

  @NonNull
  public final RadioGroup showToggleGroup;

  private AppwidgetSentenceViewFeatureAuthorShowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTv, @NonNull RadioButton hide, @NonNull RadioButton show,
      @NonNull RadioGroup showToggleGroup) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.hide = hide;
    this.show = show;
    this.showToggleGroup = showToggleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetSentenceViewFeatureAuthorShowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params, and the
    // row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetSentenceViewFeatureAuthorShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; addView below does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_sentence_view_feature_author_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetSentenceViewFeatureAuthorShowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.hide;
      RadioButton hide = rootView.findViewById(id);
      if (hide == null) {
        break missingId;
      }

      id = R.id.show;
      RadioButton show = rootView.findViewById(id);
      if (show == null) {
        break missingId;
      }

      id = R.id.show_toggle_group;
      RadioGroup showToggleGroup = rootView.findViewById(id);
      if (showToggleGroup == null) {
        break missingId;
      }

      return new AppwidgetSentenceViewFeatureAuthorShowBinding((LinearLayout) rootView,
          featureTitleTv, hide, show, showToggleGroup);
    }
    // This is reached only by a break, with id holding the first missing id in lookup order, so if
    // hide and show are both absent only hide is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
