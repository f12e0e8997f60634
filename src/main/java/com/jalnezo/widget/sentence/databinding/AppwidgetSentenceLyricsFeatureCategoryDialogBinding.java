/*
 * Binds the appwidget_sentence_lyrics_feature_category_dialog layout, a FrameLayout root wrapping
 * one RecyclerView with ID recycler_view. Callers reach the list through the public field once
 * inflate or bind succeeds. The binding sets no adapter or layout manager.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSentenceLyricsFeatureCategoryDialogBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView recyclerView;

  private AppwidgetSentenceLyricsFeatureCategoryDialogBinding(FrameLayout rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AppwidgetSentenceLyricsFeatureCategoryDialogBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetSentenceLyricsFeatureCategoryDialogBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A given parent is passed to the inflater only so the root receives matching layout
    // parameters. The root is added to the parent below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_sentence_lyrics_feature_category_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetSentenceLyricsFeatureCategoryDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      // findViewById searches the root and all its descendants, so the list may sit at any depth
      // inside the FrameLayout.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new AppwidgetSentenceLyricsFeatureCategoryDialogBinding((FrameLayout) rootView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
