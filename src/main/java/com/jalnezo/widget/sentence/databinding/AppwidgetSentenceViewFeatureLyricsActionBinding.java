/*
 * Holds references to the views of one settings row: a LinearLayout root with a title TextView and
 * a RadioGroup named gravityToggleGroup holding the manager and refresh RadioButtons. inflate
 * builds the row from one layout resource and passes its root to bind. bind looks up the four
 * children by id in a fixed order and builds the binding through the private constructor. A row
 * missing any of them fails at bind, so callers never see a binding with a null field.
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

public final class AppwidgetSentenceViewFeatureLyricsActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final RadioGroup gravityToggleGroup;

  @NonNull
  public final RadioButton manager;

  @NonNull
  public final RadioButton refresh;

  private AppwidgetSentenceViewFeatureLyricsActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTv, @NonNull RadioGroup gravityToggleGroup,
      @NonNull RadioButton manager, @NonNull RadioButton refresh) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.gravityToggleGroup = gravityToggleGroup;
    this.manager = manager;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetSentenceViewFeatureLyricsActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetSentenceViewFeatureLyricsActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_sentence_view_feature_lyrics_action, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, after the layout
      // has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetSentenceViewFeatureLyricsActionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.gravity_toggle_group;
      RadioGroup gravityToggleGroup = rootView.findViewById(id);
      if (gravityToggleGroup == null) {
        break missingId;
      }

      id = R.id.manager;
      RadioButton manager = rootView.findViewById(id);
      if (manager == null) {
        break missingId;
      }

      id = R.id.refresh;
      RadioButton refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      return new AppwidgetSentenceViewFeatureLyricsActionBinding((LinearLayout) rootView,
          featureTitleTv, gravityToggleGroup, manager, refresh);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // something like id/refresh rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
