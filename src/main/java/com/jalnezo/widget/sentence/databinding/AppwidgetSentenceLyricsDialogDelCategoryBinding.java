/*
 * Binds the appwidget_sentence_lyrics_dialog_del_category layout, a LinearLayout root holding a
 * CheckBox with ID checkbox. inflate and bind both end in the private constructor, so every
 * instance has a non-null checkbox and a root that is also exposed as parentLayout.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSentenceLyricsDialogDelCategoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox checkbox;

  public final LinearLayout parentLayout;

  private AppwidgetSentenceLyricsDialogDelCategoryBinding(LinearLayout rootView,
      CheckBox checkbox, LinearLayout parentLayout) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.parentLayout = parentLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetSentenceLyricsDialogDelCategoryBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetSentenceLyricsDialogDelCategoryBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_sentence_lyrics_dialog_del_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetSentenceLyricsDialogDelCategoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // No lookup is needed because the root itself fills this role. The cast means bind throws
      // ClassCastException if it is given a view that is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      return new AppwidgetSentenceLyricsDialogDelCategoryBinding((LinearLayout) rootView, checkbox,
          parentLayout);
    }
    // This point is reached only through break. getResourceName turns the numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
