/*
 * Binds a layout whose LinearLayout root contains two RadioButtons and a RadioGroup. bind looks up
 * dw_btn, seniverse_btn and server_toggle_group in that order and throws for the first one absent.
 * Both inflate overloads pass their new root to bind.
 */
package com.jalnezo.widget.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetWeatherViewFeatureWeatherServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton dwBtn;

  @NonNull
  public final RadioButton seniverseBtn;

  /**
   * Resolved separately from the buttons, so bind does not check that dwBtn and seniverseBtn
   * belong to this group.
   */
  @NonNull
  public final RadioGroup serverToggleGroup;

  private AppwidgetWeatherViewFeatureWeatherServerBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton dwBtn, @NonNull RadioButton seniverseBtn,
      @NonNull RadioGroup serverToggleGroup) {
    this.rootView = rootView;
    this.dwBtn = dwBtn;
    this.seniverseBtn = seniverseBtn;
    this.serverToggleGroup = serverToggleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetWeatherViewFeatureWeatherServerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetWeatherViewFeatureWeatherServerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so that bind gets the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.appwidget_weather_view_feature_weather_server, parent,
        false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetWeatherViewFeatureWeatherServerBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still holding its ID, bypassing the constructor.
    missingId: {
      id = R.id.dw_btn;
      RadioButton dwBtn = rootView.findViewById(id);
      if (dwBtn == null) {
        break missingId;
      }

      id = R.id.seniverse_btn;
      RadioButton seniverseBtn = rootView.findViewById(id);
      if (seniverseBtn == null) {
        break missingId;
      }

      id = R.id.server_toggle_group;
      // Looked up last, so a missing group is reported only when both buttons were found.
      RadioGroup serverToggleGroup = rootView.findViewById(id);
      if (serverToggleGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AppwidgetWeatherViewFeatureWeatherServerBinding((LinearLayout) rootView, dwBtn,
          seniverseBtn, serverToggleGroup);
    }
    // The message carries the full resource name of whichever ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
