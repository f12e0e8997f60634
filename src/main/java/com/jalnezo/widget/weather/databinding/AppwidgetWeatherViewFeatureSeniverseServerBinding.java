/*
 * Binds a layout with a LinearLayout root and four required children: a FrameLayout and three
 * TextViews. bind checks find_layout, get_pri_key_tv, text_city and text_private_key in that
 * order. The inflate overloads route every fresh view tree through bind, so any binding object
 * holds all four views.
 */
package com.jalnezo.widget.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetWeatherViewFeatureSeniverseServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout findLayout;

  @NonNull
  public final TextView getPriKeyTv;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textPrivateKey;

  private AppwidgetWeatherViewFeatureSeniverseServerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout findLayout, @NonNull TextView getPriKeyTv, @NonNull TextView textCity,
      @NonNull TextView textPrivateKey) {
    this.rootView = rootView;
    this.findLayout = findLayout;
    this.getPriKeyTv = getPriKeyTv;
    this.textCity = textCity;
    this.textPrivateKey = textPrivateKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetWeatherViewFeatureSeniverseServerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetWeatherViewFeatureSeniverseServerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Asks the inflater not to attach so that the returned view is the layout root; attaching, if
    // requested, follows below.
    View root = inflater.inflate(R.layout.appwidget_weather_view_feature_seniverse_server, parent,
        false);
    if (attachToParent) {
      // Valid only when parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetWeatherViewFeatureSeniverseServerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which the error path reads after a break.
    int id;
    missingId: {
      id = R.id.find_layout;
      FrameLayout findLayout = rootView.findViewById(id);
      if (findLayout == null) {
        break missingId;
      }

      id = R.id.get_pri_key_tv;
      // A view with this ID that is not a TextView throws ClassCastException on assignment.
      TextView getPriKeyTv = rootView.findViewById(id);
      if (getPriKeyTv == null) {
        break missingId;
      }

      id = R.id.text_city;
      TextView textCity = rootView.findViewById(id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_private_key;
      TextView textPrivateKey = rootView.findViewById(id);
      if (textPrivateKey == null) {
        break missingId;
      }

      // Casts the root, which throws ClassCastException unless it is a LinearLayout.
      return new AppwidgetWeatherViewFeatureSeniverseServerBinding((LinearLayout) rootView,
          findLayout, getPriKeyTv, textCity, textPrivateKey);
    }
    // If text_city is absent, for instance, the message ends with that ID's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
