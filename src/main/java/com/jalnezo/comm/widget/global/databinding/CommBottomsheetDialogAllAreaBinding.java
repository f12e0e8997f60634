/*
 * Binds the area-code bottom sheet, keeping its close ImageView and its RecyclerView. A caller
 * inflates it through an overload or calls bind on an existing root; bind checks close first, then
 * the list, and throws a NullPointerException naming the first missing ID. The root must be a
 * LinearLayout.
 */
package com.jalnezo.comm.widget.global.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.example.raccoon.dialogwidget.R;

/**
 * Binds R.layout.comm_bottomsheet_dialog_all_area: the country/area code sheet with its close button and list.
 */
public final class CommBottomsheetDialogAllAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private: bind is the only caller, so both views are known to be non-null.
   */
  private CommBottomsheetDialogAllAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommBottomsheetDialogAllAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root's layout_ attributes are therefore ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommBottomsheetDialogAllAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the addView below attaches the root when
    // asked, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.comm_bottomsheet_dialog_all_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommBottomsheetDialogAllAreaBinding bind(@NonNull View rootView) {
    // Records the ID currently being searched for, so that the failure path knows which view was
    // absent.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // Reached only once close has been found; a missing list is reported under this ID.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CommBottomsheetDialogAllAreaBinding((LinearLayout) rootView, close, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if both views are missing, the message names close, because that lookup runs
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
