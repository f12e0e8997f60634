/*
 * Gives typed access to the seek bar and the two frame wrappers of the view_control_seekbar
 * layout. inflate attaches the layout into a required parent and binds from that parent, so the
 * parent becomes the root. bind looks up the three ids in a fixed order and stops at the first one
 * missing. It throws a NullPointerException carrying that id's resource name, so only one missing
 * view is reported per call.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.raccoon.dialogwidget.R;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ViewControlSeekbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Seek bar from the third-party IndicatorSeekBar widget, found under R.id.indicatorSeekBar.
   */
  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final FrameLayout wrapSeekbarDown;

  @NonNull
  public final FrameLayout wrapSeekbarUp;

  private ViewControlSeekbarBinding(@NonNull View rootView,
      @NonNull IndicatorSeekBar indicatorSeekBar, @NonNull FrameLayout wrapSeekbarDown,
      @NonNull FrameLayout wrapSeekbarUp) {
    this.rootView = rootView;
    this.indicatorSeekBar = indicatorSeekBar;
    this.wrapSeekbarDown = wrapSeekbarDown;
    this.wrapSeekbarUp = wrapSeekbarUp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControlSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached into the parent and then searched from it, so a null parent cannot
    // work.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_control_seekbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewControlSeekbarBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was not
    // found.
    int id;
    // stops at the first missing view and reports its resource name
    missingId: {
      // Order of lookups sets which id is reported: if both wrappers are missing,
      // wrap_seekbar_down is named, because it is checked before wrap_seekbar_up.
      id = R.id.indicatorSeekBar;
      IndicatorSeekBar indicatorSeekBar = rootView.findViewById(id);
      if (indicatorSeekBar == null) {
        break missingId;
      }

      id = R.id.wrap_seekbar_down;
      FrameLayout wrapSeekbarDown = rootView.findViewById(id);
      if (wrapSeekbarDown == null) {
        break missingId;
      }

      id = R.id.wrap_seekbar_up;
      FrameLayout wrapSeekbarUp = rootView.findViewById(id);
      if (wrapSeekbarUp == null) {
        break missingId;
      }

      return new ViewControlSeekbarBinding(rootView, indicatorSeekBar, wrapSeekbarDown,
          wrapSeekbarUp);
    }
    // Reached only through a break, so id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
