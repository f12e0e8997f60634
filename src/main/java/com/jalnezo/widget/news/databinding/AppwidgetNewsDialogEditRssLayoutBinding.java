/*
 * Wraps the RSS-link editing layout in references to its five text fields. inflate loads the
 * layout and hands the root to bind. bind looks up rss_link_1_et through rss_link_5_et in order
 * and builds the holder only when all five exist; otherwise it throws a NullPointerException for
 * the first one missing.
 */
package com.jalnezo.widget.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetNewsDialogEditRssLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText rssLink1Et;

  public final EditText rssLink2Et;

  public final EditText rssLink3Et;

  public final EditText rssLink4Et;

  public final EditText rssLink5Et;

  /**
   * Private, so instances exist only through bind, which guarantees that all five fields are
   * non-null.
   */
  private AppwidgetNewsDialogEditRssLayoutBinding(LinearLayout rootView, EditText rssLink1Et,
      EditText rssLink2Et, EditText rssLink3Et, EditText rssLink4Et, EditText rssLink5Et) {
    this.rootView = rootView;
    this.rssLink1Et = rssLink1Et;
    this.rssLink2Et = rssLink2Et;
    this.rssLink3Et = rssLink3Et;
    this.rssLink4Et = rssLink4Et;
    this.rssLink5Et = rssLink5Et;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetNewsDialogEditRssLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here. Passing false keeps the returned view as
    // the layout root, which bind needs.
    View root = inflater.inflate(R.layout.appwidget_news_dialog_edit_rss_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null. The one-argument overload avoids
      // this by passing null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetNewsDialogEditRssLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetNewsDialogEditRssLayoutBinding bind(View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.rss_link_1_et;
      EditText rssLink1Et = rootView.findViewById(id);
      if (rssLink1Et == null) {
        break missingId;
      }

      id = R.id.rss_link_2_et;
      EditText rssLink2Et = rootView.findViewById(id);
      if (rssLink2Et == null) {
        break missingId;
      }

      id = R.id.rss_link_3_et;
      EditText rssLink3Et = rootView.findViewById(id);
      if (rssLink3Et == null) {
        break missingId;
      }

      id = R.id.rss_link_4_et;
      EditText rssLink4Et = rootView.findViewById(id);
      if (rssLink4Et == null) {
        break missingId;
      }

      id = R.id.rss_link_5_et;
      EditText rssLink5Et = rootView.findViewById(id);
      if (rssLink5Et == null) {
        break missingId;
      }

      // The root is cast to LinearLayout with no check, so any other root type throws
      // ClassCastException. This layout has no parent-layout field, so the root is reachable only
      // through getRoot.
      return new AppwidgetNewsDialogEditRssLayoutBinding((LinearLayout) rootView, rssLink1Et,
          rssLink2Et, rssLink3Et, rssLink4Et, rssLink5Et);
    }
    // getResourceName gives the package:type/entry name. For example, a missing fifth field is
    // reported by its rss_link_5_et entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
