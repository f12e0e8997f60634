/*
 * Binds the city search layout, whose root is a LinearLayout, by finding its list, status bar
 * spacer, tip text and toolbar by id and holding them as non-null fields. inflate creates the view
 * and passes it to bind, and bind throws if any of the four views is missing.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetWeatherActivityWeatherCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityListView;

  @NonNull
  public final FrameLayout statusLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final Toolbar toolbar;

  private AppwidgetWeatherActivityWeatherCityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cityListView, @NonNull FrameLayout statusLayout,
      @NonNull TextView tipText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cityListView = cityListView;
    this.statusLayout = statusLayout;
    this.tipText = tipText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetWeatherActivityWeatherCityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetWeatherActivityWeatherCityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout root itself and not the parent;
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.appwidget_weather_activity_weather_city, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetWeatherActivityWeatherCityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so a break leaves it naming the first view that
    // was not found.
    missingId: {
      id = R.id.city_list_view;
      RecyclerView cityListView = rootView.findViewById(id);
      if (cityListView == null) {
        break missingId;
      }

      id = R.id.status_layout;
      FrameLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or it throws ClassCastException.
      return new AppwidgetWeatherActivityWeatherCityBinding((LinearLayout) rootView, cityListView,
          statusLayout, tipText, toolbar);
    }
    // The missing view is reported by its full resource name, so a layout without tip_text gives a
    // message ending with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
