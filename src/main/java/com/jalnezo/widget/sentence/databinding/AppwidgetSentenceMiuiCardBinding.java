/*
 * Binds the appwidget_sentence_miui_card layout, a RelativeLayout root holding a bg_img ImageView
 * plus three author and three content TextViews, one each for left, center and right. bind finds
 * the seven children by ID and reuses the root as background. Only the constructor sets the
 * fields, so every view a caller reads comes from one bind call on one tree.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSentenceMiuiCardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The author and content text views come in left, center and right triplets. The binding keeps
   * all six and sets no visibility, so the caller decides which ones show.
   */
  public final TextView authorCenterTv;

  public final TextView authorLeftTv;

  public final TextView authorRightTv;

  /**
   * This field is not looked up by ID: bind assigns the root here, so this field and getRoot are
   * one RelativeLayout.
   */
  public final RelativeLayout background;

  public final ImageView bgImg;

  public final TextView contentCenterTv;

  public final TextView contentLeftTv;

  public final TextView contentRightTv;

  private AppwidgetSentenceMiuiCardBinding(RelativeLayout rootView,
      TextView authorCenterTv, TextView authorLeftTv,
      TextView authorRightTv, RelativeLayout background,
      ImageView bgImg, TextView contentCenterTv,
      TextView contentLeftTv, TextView contentRightTv) {
    this.rootView = rootView;
    this.authorCenterTv = authorCenterTv;
    this.authorLeftTv = authorLeftTv;
    this.authorRightTv = authorRightTv;
    this.background = background;
    this.bgImg = bgImg;
    this.contentCenterTv = contentCenterTv;
    this.contentLeftTv = contentLeftTv;
    this.contentRightTv = contentRightTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetSentenceMiuiCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetSentenceMiuiCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_sentence_miui_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetSentenceMiuiCardBinding bind(View rootView) {
    int id;
    missingId: {
      // The seven lookups run in field order, and id always holds the ID being tried. If
      // content_left_tv is absent, bind stops there and the exception names content_left_tv even
      // when content_right_tv is also absent.
      id = R.id.author_center_tv;
      TextView authorCenterTv = (TextView) rootView.findViewById(id);
      if (authorCenterTv == null) {
        break missingId;
      }

      id = R.id.author_left_tv;
      TextView authorLeftTv = (TextView) rootView.findViewById(id);
      if (authorLeftTv == null) {
        break missingId;
      }

      id = R.id.author_right_tv;
      TextView authorRightTv = (TextView) rootView.findViewById(id);
      if (authorRightTv == null) {
        break missingId;
      }

      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.bg_img;
      ImageView bgImg = (ImageView) rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.content_center_tv;
      TextView contentCenterTv = (TextView) rootView.findViewById(id);
      if (contentCenterTv == null) {
        break missingId;
      }

      id = R.id.content_left_tv;
      TextView contentLeftTv = (TextView) rootView.findViewById(id);
      if (contentLeftTv == null) {
        break missingId;
      }

      id = R.id.content_right_tv;
      TextView contentRightTv = (TextView) rootView.findViewById(id);
      if (contentRightTv == null) {
        break missingId;
      }

      return new AppwidgetSentenceMiuiCardBinding((RelativeLayout) rootView, authorCenterTv,
          authorLeftTv, authorRightTv, background, bgImg, contentCenterTv, contentLeftTv,
          contentRightTv);
    }
    // getResourceName yields the package, type and entry name of the ID, so the message points at
    // the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
