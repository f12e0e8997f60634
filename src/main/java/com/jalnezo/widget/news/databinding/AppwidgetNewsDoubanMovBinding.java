/*
 * Wraps the Douban movie widget layout in thirteen typed view references. Both inflate overloads
 * end in bind. bind looks up twelve child ids in name order and takes the root itself as the
 * parent layout, then calls the private constructor. The first missing child aborts with a
 * NullPointerException naming its id. A root that is not a RelativeLayout fails with a
 * ClassCastException instead. Because of that, an instance always has every field set to a real
 * view of the declared type.
 */
package com.jalnezo.widget.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetNewsDoubanMovBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final RelativeLayout contextLayout;

  /**
   * A TextClock, which redraws the current time or date on its own as the clock changes, unlike a
   * plain TextView.
   */
  public final TextClock dTv;

  /**
   * Also a TextClock, so it keeps its displayed time current without being set by the caller.
   */
  public final TextClock detailTv;

  public final FrameLayout emptyLayout;

  public final ImageView imgTimeBg;

  public final TextView movRating;

  public final LinearLayout movRatingWrap;

  public final TextView movTitle;

  public final TextView movTxt;

  /**
   * Same object that getRoot returns: bind assigns the cast root rather than a looked-up child.
   */
  public final RelativeLayout parentLayout;

  public final ImageView shape;

  public final LinearLayout wrapTime;

  /**
   * Private; only bind calls it, and only after every child lookup has returned a view.
   */
  private AppwidgetNewsDoubanMovBinding(RelativeLayout rootView, FrameLayout bgLayout,
      RelativeLayout contextLayout, TextClock dTv, TextClock detailTv, FrameLayout emptyLayout,
      ImageView imgTimeBg, TextView movRating, LinearLayout movRatingWrap, TextView movTitle,
      TextView movTxt, RelativeLayout parentLayout, ImageView shape, LinearLayout wrapTime) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.contextLayout = contextLayout;
    this.dTv = dTv;
    this.detailTv = detailTv;
    this.emptyLayout = emptyLayout;
    this.imgTimeBg = imgTimeBg;
    this.movRating = movRating;
    this.movRatingWrap = movRatingWrap;
    this.movTitle = movTitle;
    this.movTxt = movTxt;
    this.parentLayout = parentLayout;
    this.shape = shape;
    this.wrapTime = wrapTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetNewsDoubanMovBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetNewsDoubanMovBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent for layout parameters but returns
    // the layout root. This is the view bind must receive.
    View root = inflater.inflate(R.layout.appwidget_news_douban_mov, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the one-argument inflate passes null
      // with false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetNewsDoubanMovBinding bind(View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.context_layout;
      RelativeLayout contextLayout = rootView.findViewById(id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.d_tv;
      TextClock dTv = rootView.findViewById(id);
      if (dTv == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextClock detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      FrameLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.img_time_bg;
      ImageView imgTimeBg = rootView.findViewById(id);
      if (imgTimeBg == null) {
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

      id = R.id.mov_title;
      TextView movTitle = rootView.findViewById(id);
      if (movTitle == null) {
        break missingId;
      }

      id = R.id.mov_txt;
      TextView movTxt = rootView.findViewById(id);
      if (movTxt == null) {
        break missingId;
      }

      // This cast sits between lookups, so a non-RelativeLayout root throws ClassCastException
      // here before shape and wrap_time are checked. In that case those two ids are never reported
      // as missing.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.shape;
      ImageView shape = rootView.findViewById(id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.wrap_time;
      LinearLayout wrapTime = rootView.findViewById(id);
      if (wrapTime == null) {
        break missingId;
      }

      // The root is cast again for the getRoot field. The cast cannot fail here because it already
      // succeeded above.
      return new AppwidgetNewsDoubanMovBinding((RelativeLayout) rootView, bgLayout, contextLayout,
          dTv, detailTv, emptyLayout, imgTimeBg, movRating, movRatingWrap, movTitle, movTxt,
          parentLayout, shape, wrapTime);
    }
    // getResourceName maps the id to package:type/entry. A layout lacking wrap_time, for example,
    // produces a message with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
