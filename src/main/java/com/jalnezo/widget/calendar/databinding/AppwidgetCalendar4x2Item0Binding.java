/*
 * Binds the smallest item layout, a LinearLayout root with one required title text. inflate reads
 * the layout resource and always passes the result to bind. bind throws NullPointerException that
 * names item_title1 if that view is absent.
 */
package com.jalnezo.widget.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCalendar4x2Item0Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView itemTitle1;

  public final LinearLayout parentLayout;

  private AppwidgetCalendar4x2Item0Binding(LinearLayout rootView,
      TextView itemTitle1, LinearLayout parentLayout) {
    this.rootView = rootView;
    this.itemTitle1 = itemTitle1;
    this.parentLayout = parentLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  public static AppwidgetCalendar4x2Item0Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetCalendar4x2Item0Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false for the inflater so the inflated root, not the parent, is what bind
    // receives. When attaching, a null parent throws NullPointerException at the addView below.
    View root = inflater.inflate(R.layout.appwidget_calendar_4x2_item_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the error path can only ever name item_title1.
   */
  public static AppwidgetCalendar4x2Item0Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_title1;
      TextView itemTitle1 = rootView.findViewById(id);
      if (itemTitle1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      LinearLayout parentLayout = (LinearLayout) rootView;

      return new AppwidgetCalendar4x2Item0Binding((LinearLayout) rootView, itemTitle1,
          parentLayout);
    }
    // getResourceName turns the numeric ID into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
