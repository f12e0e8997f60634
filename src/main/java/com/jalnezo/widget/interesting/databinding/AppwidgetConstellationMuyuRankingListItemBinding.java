/*
 * Holds one row of appwidget_constellation_muyu_ranking_list_item: a LinearLayout root with four
 * TextViews and two ImageViews. The row is built by inflate or handed directly to bind. bind
 * resolves six children in order and throws a NullPointerException that names the first id it
 * cannot find. The private constructor is reached only when all six views exist.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetConstellationMuyuRankingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView curTv;

  @NonNull
  public final TextView gopngdeTv;

  /**
   * Looked up by head_img. Compared with the province row, this row adds head_img and nick and has
   * no province_name.
   */
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nick;

  @NonNull
  public final ImageView numImg;

  @NonNull
  public final TextView numTv;

  private AppwidgetConstellationMuyuRankingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView curTv, @NonNull TextView gopngdeTv, @NonNull ImageView headImg,
      @NonNull TextView nick, @NonNull ImageView numImg, @NonNull TextView numTv) {
    this.rootView = rootView;
    this.curTv = curTv;
    this.gopngdeTv = gopngdeTv;
    this.headImg = headImg;
    this.nick = nick;
    this.numImg = numImg;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetConstellationMuyuRankingListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row gets no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetConstellationMuyuRankingListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, whatever attachToParent is. When attachToParent
    // is true, the row is added afterwards with addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.appwidget_constellation_muyu_ranking_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetConstellationMuyuRankingListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cur_tv;
      TextView curTv = rootView.findViewById(id);
      if (curTv == null) {
        break missingId;
      }

      id = R.id.gopngde_tv;
      TextView gopngdeTv = rootView.findViewById(id);
      if (gopngdeTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = rootView.findViewById(id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.num_img;
      ImageView numImg = rootView.findViewById(id);
      if (numImg == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all the lookups. A wrong root type
      // therefore shows up as a ClassCastException, not as the missing-view error.
      return new AppwidgetConstellationMuyuRankingListItemBinding((LinearLayout) rootView, curTv,
          gopngdeTv, headImg, nick, numImg, numTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
