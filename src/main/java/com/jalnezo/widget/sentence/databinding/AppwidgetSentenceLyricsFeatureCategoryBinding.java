/*
 * Binds the appwidget_sentence_lyrics_feature_category layout: a LinearLayout root with TextViews
 * feature_title_tv and subtitle and a RelativeLayout lyrics_layout. bind resolves the three
 * children in that order and throws as soon as one is missing, so an instance exists only when the
 * layout holds all of them.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSentenceLyricsFeatureCategoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView featureTitleTv;

  /**
   * In AppwidgetSentenceLyricsFeatureBinding the view with ID lyrics_layout is a FrameLayout. Here
   * it must be a RelativeLayout, or the cast in bind fails.
   */
  public final RelativeLayout lyricsLayout;

  public final TextView subtitle;

  private AppwidgetSentenceLyricsFeatureCategoryBinding(LinearLayout rootView,
      TextView featureTitleTv, RelativeLayout lyricsLayout,
      TextView subtitle) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.lyricsLayout = lyricsLayout;
    this.subtitle = subtitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetSentenceLyricsFeatureCategoryBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetSentenceLyricsFeatureCategoryBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_sentence_lyrics_feature_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetSentenceLyricsFeatureCategoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = (TextView) rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.lyrics_layout;
      RelativeLayout lyricsLayout = (RelativeLayout) rootView.findViewById(id);
      if (lyricsLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a missing child is reported before a wrong
      // root type would be.
      return new AppwidgetSentenceLyricsFeatureCategoryBinding((LinearLayout) rootView,
          featureTitleTv, lyricsLayout, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
