/*
 * Wraps the Douban movie-information dialog layout in twelve typed view references, among them an
 * androidx CardView and a close Button. Both inflate overloads load the layout and pass its root
 * to bind. bind looks up eleven child ids in name order, using the root itself as the parent
 * layout. It builds the holder through the private constructor only when every view is found. A
 * missing child ends bind with a NullPointerException naming that id, so fields read after
 * construction are never null.
 */
package com.jalnezo.widget.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetNewsDoubanMovDialogMovieInfoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView bgImg;

  /**
   * Typed as the androidx CardView, so the layout must declare that class for this id; the
   * assignment from findViewById would otherwise fail at runtime.
   */
  public final CardView cardTv;

  public final Button close;

  public final TextView movIntro;

  public final ImageView movPic;

  public final TextView movRating;

  public final LinearLayout movRatingWrap;

  /**
   * Refers to the root view itself and is therefore identical to the object returned by getRoot.
   */
  public final RelativeLayout parentLayout;

  public final ImageView share;

  public final TextView subtitle;

  public final TextView title;

  public final TextView tv1;

  /**
   * Private, so bind is the only way in; bind reaches it only after all eleven lookups have
   * passed.
   */
  private AppwidgetNewsDoubanMovDialogMovieInfoBinding(RelativeLayout rootView, ImageView bgImg,
      CardView cardTv, Button close, TextView movIntro, ImageView movPic, TextView movRating,
      LinearLayout movRatingWrap, RelativeLayout parentLayout, ImageView share, TextView subtitle,
      TextView title, TextView tv1) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.cardTv = cardTv;
    this.close = close;
    this.movIntro = movIntro;
    this.movPic = movPic;
    this.movRating = movRating;
    this.movRatingWrap = movRatingWrap;
    this.parentLayout = parentLayout;
    this.share = share;
    this.subtitle = subtitle;
    this.title = title;
    this.tv1 = tv1;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetNewsDoubanMovDialogMovieInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetNewsDoubanMovDialogMovieInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses the parent for layout parameters yet returns the
    // dialog root. Attaching is handled separately below.
    View root = inflater.inflate(R.layout.appwidget_news_douban_mov_dialog_movie_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null. The single-argument overload
      // always passes null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetNewsDoubanMovDialogMovieInfoBinding bind(View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.card_tv;
      CardView cardTv = rootView.findViewById(id);
      if (cardTv == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.mov_intro;
      TextView movIntro = rootView.findViewById(id);
      if (movIntro == null) {
        break missingId;
      }

      id = R.id.mov_pic;
      ImageView movPic = rootView.findViewById(id);
      if (movPic == null) {
        break missingId;
      }

      id = R.id.mov_rating;
      TextView movRating = rootView.findViewById(id);
      if (movRating == null) {
        break missingId;
      }

      id = R.id.mov_rating_wrap;
      LinearLayout movRatingWrap = rootView.findViewById(id);
      if (movRatingWrap == null) {
        break missingId;
      }

      // The cast happens before the share, subtitle, title and tv_1 lookups. A non-RelativeLayout
      // root therefore throws ClassCastException here, and any of those later views that are
      // missing go unreported.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The second cast of the same root repeats one that has already succeeded above, so it
      // cannot throw at this point.
      return new AppwidgetNewsDoubanMovDialogMovieInfoBinding((RelativeLayout) rootView, bgImg,
          cardTv, close, movIntro, movPic, movRating, movRatingWrap, parentLayout, share, subtitle,
          title, tv1);
    }
    // The id becomes its package:type/entry name; a dialog without the close button, for example,
    // reports the close entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
