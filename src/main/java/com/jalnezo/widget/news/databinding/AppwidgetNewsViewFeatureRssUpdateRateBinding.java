/*
 * Binds the views of the appwidget_news_view_feature_rss_update_rate layout: a title TextView, a
 * RadioGroup and four RadioButtons under a LinearLayout root. inflate creates the layout and
 * passes its root to bind. bind finds every child by id in a fixed order and returns them
 * together, or throws a NullPointerException naming the first id it could not find.
 */
package com.jalnezo.widget.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * @noinspection ALL
 */
public final class AppwidgetNewsViewFeatureRssUpdateRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rbManual;

  @NonNull
  public final RadioGroup rssUpdateRateToggleGroup;

  private AppwidgetNewsViewFeatureRssUpdateRateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTv, @NonNull RadioButton rb0, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rbManual,
      @NonNull RadioGroup rssUpdateRateToggleGroup) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rbManual = rbManual;
    this.rssUpdateRateToggleGroup = rssUpdateRateToggleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetNewsViewFeatureRssUpdateRateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetNewsViewFeatureRssUpdateRateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the inflated layout's root, not the parent, before
    // it reaches bind. The parent is added to by hand afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.appwidget_news_view_feature_rss_update_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetNewsViewFeatureRssUpdateRateBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the title
      // first, then rb_0, rb_1, rb_2, rb_manual and finally the group.
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.rb_0;
      RadioButton rb0 = rootView.findViewById(id);
      if (rb0 == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_manual;
      RadioButton rbManual = rootView.findViewById(id);
      if (rbManual == null) {
        break missingId;
      }

      id = R.id.rss_update_rate_toggle_group;
      RadioGroup rssUpdateRateToggleGroup = rootView.findViewById(id);
      if (rssUpdateRateToggleGroup == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so the radio buttons need not be
      // direct children of the root. The root itself must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new AppwidgetNewsViewFeatureRssUpdateRateBinding((LinearLayout) rootView,
          featureTitleTv, rb0, rb1, rb2, rbManual, rssUpdateRateToggleGroup);
    }
    // The int id kept by the last assignment before the break becomes its full resource name in
    // the package:type/entry form, so the message shows which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
