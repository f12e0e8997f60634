/*
 * Binds the activity_login layout, whose root LinearLayout contains a FrameLayout with id root, a
 * Toolbar, a LinearLayout top_wrap and two TextViews. Callers inflate it or bind an existing tree.
 * bind looks up the five children in order and throws on the first one absent, so a returned
 * binding always has all fields set.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityLoginBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Distinct from rootView: this is the child FrameLayout whose id is root, while getRoot returns
   * the outer LinearLayout.
   */
  public final FrameLayout root;

  public final TextView tipTv;

  public final Toolbar toolbar;

  public final LinearLayout topWrap;

  public final TextView welcomeTv;

  private ActivityLoginBinding(LinearLayout rootView, FrameLayout root,
      TextView tipTv, Toolbar toolbar, LinearLayout topWrap,
      TextView welcomeTv) {
    this.rootView = rootView;
    this.root = root;
    this.tipTv = tipTv;
    this.toolbar = toolbar;
    this.topWrap = topWrap;
    this.welcomeTv = welcomeTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout itself comes back; attaching is done below only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    int id;
    // A missing child exits this block with id naming it; for example, if toolbar and welcome_tv
    // are both absent, the error names toolbar since it is checked earlier.
    missingId: {
      id = R.id.root;
      FrameLayout root = (FrameLayout) rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = (TextView) rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Cast to the AndroidX Toolbar, so a platform android.widget.Toolbar with this id would fail
      // here with ClassCastException.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_wrap;
      LinearLayout topWrap = (LinearLayout) rootView.findViewById(id);
      if (topWrap == null) {
        break missingId;
      }

      id = R.id.welcome_tv;
      TextView welcomeTv = (TextView) rootView.findViewById(id);
      if (welcomeTv == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, root, tipTv, toolbar, topWrap,
          welcomeTv);
    }
    // Only reached after a break; the resource name of the failing id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
