/*
 * Binds a reusable row layout: an inner LinearLayout and a title TextView, inside a LinearLayout
 * root. bind looks up layout first and then feature_title_tv, and throws a NullPointerException
 * naming the first one missing; both inflate overloads delegate to it.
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
 * Binds R.layout.comm_start_intent: a design row with its title that opens a page.
 */
public final class CommStartIntentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView featureTitleTv;

  /**
   * Private; bind is the only caller, after both views have been found.
   */
  private CommStartIntentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout, @NonNull TextView featureTitleTv) {
    this.rootView = rootView;
    this.layout = layout;
    this.featureTitleTv = featureTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommStartIntentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommStartIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in the addView below rather than in the inflater; attachToParent true with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.comm_start_intent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommStartIntentBinding bind(@NonNull View rootView) {
    // The ID under lookup; a break leaves it set to the view that was absent.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // Reached only when the inner layout was found; a missing title is reported under this ID.
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      return new CommStartIntentBinding((LinearLayout) rootView, layout, featureTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name, for example one ending in id/layout when the inner
    // layout is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
