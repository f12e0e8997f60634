/*
 * Binds the dialog row layout that pairs a time TextView with an editable title EditText, giving
 * callers typed access to both. The inflate overloads create the tree and delegate to bind. bind
 * looks up both children, throws naming the first missing one, and otherwise wraps them with the
 * LinearLayout root.
 */
package com.jalnezo.widget.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTimeDialogTimeListLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView timeListTimeTv;

  public final EditText timeListTitleEt;

  private AppwidgetTimeDialogTimeListLayoutBinding(LinearLayout rootView,
      TextView timeListTimeTv, EditText timeListTitleEt) {
    this.rootView = rootView;
    this.timeListTimeTv = timeListTimeTv;
    this.timeListTitleEt = timeListTitleEt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the row unattached and without parent layout parameters; the caller must add it to a
   * container itself.
   */
  public static AppwidgetTimeDialogTimeListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetTimeDialogTimeListLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The detached inflate keeps the row as the root that bind receives; a true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.appwidget_time_dialog_time_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTimeDialogTimeListLayoutBinding bind(View rootView) {
    int id;
    // The time view is checked first, so when both IDs are absent the message names only the time
    // view.
    missingId: {
      id = R.id.time_list_time_tv;
      TextView timeListTimeTv = rootView.findViewById(id);
      if (timeListTimeTv == null) {
        break missingId;
      }

      id = R.id.time_list_title_et;
      EditText timeListTitleEt = rootView.findViewById(id);
      if (timeListTitleEt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when both children were
      // found.
      return new AppwidgetTimeDialogTimeListLayoutBinding((LinearLayout) rootView, timeListTimeTv,
          timeListTitleEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
