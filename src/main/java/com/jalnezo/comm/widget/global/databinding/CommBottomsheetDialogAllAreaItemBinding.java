/*
 * Binds one row of the area list, holding the area name and its calling code as two TextViews.
 * bind finds name first and then code, and throws a NullPointerException naming the first ID it
 * cannot find; both inflate overloads go through it.
 */
package com.jalnezo.comm.widget.global.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.example.raccoon.dialogwidget.R;

/**
 * Binds R.layout.comm_bottomsheet_dialog_all_area_item: an area name and its calling code.
 */
public final class CommBottomsheetDialogAllAreaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView code;

  /**
   * Called only by bind, once both text views are known to exist.
   */
  private CommBottomsheetDialogAllAreaItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull TextView code) {
    this.rootView = rootView;
    this.name = name;
    this.code = code;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommBottomsheetDialogAllAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommBottomsheetDialogAllAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; if attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.comm_bottomsheet_dialog_all_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommBottomsheetDialogAllAreaItemBinding bind(@NonNull View rootView) {
    // Holds the last ID looked up, and that is the one reported when a lookup fails.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Checked only after name was found.
      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new CommBottomsheetDialogAllAreaItemBinding((LinearLayout) rootView, name, code);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
