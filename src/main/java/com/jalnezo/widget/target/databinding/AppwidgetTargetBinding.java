/*
 * Holds typed references to the views of the main widget layout, found once by id in bind.
 * createView uses bind on the view applied from buildLayout.
 */
package com.jalnezo.widget.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTargetBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppwidgetTargetEmptyLayoutBinding empty;

  public final RelativeLayout parentLayout;

  public final ImageView square;

  public final ListView targetList;

  private AppwidgetTargetBinding(RelativeLayout rootView,
      AppwidgetTargetEmptyLayoutBinding empty, RelativeLayout parentLayout,
      ImageView square, ListView targetList) {
    this.rootView = rootView;
    this.empty = empty;
    this.parentLayout = parentLayout;
    this.square = square;
    this.targetList = targetList;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetTargetBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  public static AppwidgetTargetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and is added by hand only when attachToParent is true,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.appwidget_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTargetBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view in the exception
    // message.
    missingId: {
      id = R.id.empty;
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      AppwidgetTargetEmptyLayoutBinding binding_empty = AppwidgetTargetEmptyLayoutBinding.bind(empty);

      // The root itself is taken as parentLayout without a lookup, so the layout's root must be a
      // RelativeLayout or the cast throws.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = (ImageView) rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.target_list;
      ListView targetList = (ListView) rootView.findViewById(id);
      if (targetList == null) {
        break missingId;
      }

      return new AppwidgetTargetBinding((RelativeLayout) rootView, binding_empty, parentLayout,
          square, targetList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
