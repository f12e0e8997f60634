/*
 * Binds the appwidget_sentence_lyrics_feature layout, a LinearLayout root holding a TextView
 * feature_title_tv and a FrameLayout lyrics_layout. Instances come from inflate, which creates the
 * tree from the layout resource, or from bind when the caller already has the root. Both paths
 * reach the private constructor only after every required child has been found.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSentenceLyricsFeatureBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView featureTitleTv;

  public final FrameLayout lyricsLayout;

  private AppwidgetSentenceLyricsFeatureBinding(LinearLayout rootView,
      TextView featureTitleTv, FrameLayout lyricsLayout) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.lyricsLayout = lyricsLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  public static AppwidgetSentenceLyricsFeatureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetSentenceLyricsFeatureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_sentence_lyrics_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetSentenceLyricsFeatureBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = (TextView) rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      // This lookup runs only after feature_title_tv was found, so if both views are absent the
      // exception names feature_title_tv.
      id = R.id.lyrics_layout;
      FrameLayout lyricsLayout = (FrameLayout) rootView.findViewById(id);
      if (lyricsLayout == null) {
        break missingId;
      }

      return new AppwidgetSentenceLyricsFeatureBinding((LinearLayout) rootView, featureTitleTv,
          lyricsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
