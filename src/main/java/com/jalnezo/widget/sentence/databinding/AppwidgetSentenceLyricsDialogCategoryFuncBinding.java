/*
 * Binds the appwidget_sentence_lyrics_dialog_category_func layout, whose FrameLayout root holds
 * two FrameLayout children with IDs delete and modify. inflate builds the view tree and hands its
 * root to bind, which resolves each child by ID and stores them in final fields.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSentenceLyricsDialogCategoryFuncBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout delete;

  public final FrameLayout modify;

  /**
   * This is the same object as the root view. bind fills it by casting rootView rather than by an
   * ID lookup, so getRoot and this field refer to one view.
   */
  public final FrameLayout parentLayout;

  private AppwidgetSentenceLyricsDialogCategoryFuncBinding(FrameLayout rootView,
      FrameLayout delete, FrameLayout modify,
      FrameLayout parentLayout) {
    this.rootView = rootView;
    this.delete = delete;
    this.modify = modify;
    this.parentLayout = parentLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AppwidgetSentenceLyricsDialogCategoryFuncBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetSentenceLyricsDialogCategoryFuncBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_sentence_lyrics_dialog_category_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetSentenceLyricsDialogCategoryFuncBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of the
    // labeled block past the return. The exception below therefore names the first missing view:
    // if delete is found but modify is not, it reports modify.
    missingId: {
      id = R.id.delete;
      FrameLayout delete = (FrameLayout) rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.modify;
      FrameLayout modify = (FrameLayout) rootView.findViewById(id);
      if (modify == null) {
        break missingId;
      }

      FrameLayout parentLayout = (FrameLayout) rootView;

      return new AppwidgetSentenceLyricsDialogCategoryFuncBinding((FrameLayout) rootView, delete,
          modify, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
