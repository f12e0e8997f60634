/*
 * Binds a section-title row with a RelativeLayout root and one required TextView, section. The
 * inflate overloads create the view and hand it to bind. bind finds the child by ID and throws a
 * NullPointerException with the resource name when it is absent.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMultipleAppListLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID under the root; a binding is never built with it null.
   */
  @NonNull
  public final TextView section;

  private ItemMultipleAppListLayoutTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView section) {
    this.rootView = rootView;
    this.section = section;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleAppListLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleAppListLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only sets layout params. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_multiple_app_list_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleAppListLayoutTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // A null rootView fails here, because this is the first use of it.
      id = R.id.section;
      TextView section = rootView.findViewById(id);
      if (section == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a missing section is reported before a wrong root
      // type.
      return new ItemMultipleAppListLayoutTitleBinding((RelativeLayout) rootView, section);
    }
    // Only reached on failure, when id still holds R.id.section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
