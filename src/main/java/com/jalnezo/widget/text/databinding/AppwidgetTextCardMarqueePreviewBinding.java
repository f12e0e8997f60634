/*
 * Binds the marquee preview layout, a RelativeLayout root with a background image and one text
 * view, to typed fields. inflate creates the layout unattached, attaches it only on request and
 * then calls bind, which resolves the ids and throws an exception naming the first missing one.
 */
package com.jalnezo.widget.text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTextCardMarqueePreviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView bgImg;

  public final TextView contentTv;

  public final RelativeLayout parentLayout;

  private AppwidgetTextCardMarqueePreviewBinding(RelativeLayout rootView,
      ImageView bgImg, TextView contentTv,
      RelativeLayout parentLayout) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.contentTv = contentTv;
    this.parentLayout = parentLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetTextCardMarqueePreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetTextCardMarqueePreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_text_card_marquee_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only bg_img and content_tv are looked up. parent_layout needs no lookup because it is the root
   * cast to RelativeLayout.
   */
  public static AppwidgetTextCardMarqueePreviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      RelativeLayout parentLayout = (RelativeLayout) rootView;

      return new AppwidgetTextCardMarqueePreviewBinding((RelativeLayout) rootView, bgImg,
          contentTv, parentLayout);
    }
    // Reaching this point means the view for the last assigned id was null, and getResourceName
    // turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
