/*
 * Binds the activity_main_privacy_policy layout: a RelativeLayout root with TextViews firstBtn,
 * msg and secondlyBtn and a FrameLayout named fits. inflate creates the tree and passes it to
 * bind. bind finds the four children in that order and throws on the first one absent, so every
 * field of a returned binding is non-null.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainPrivacyPolicyBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView firstBtn;

  public final FrameLayout fits;

  public final TextView msg;

  public final TextView secondlyBtn;

  private ActivityMainPrivacyPolicyBinding(RelativeLayout rootView,
      TextView firstBtn, FrameLayout fits, TextView msg,
      TextView secondlyBtn) {
    this.rootView = rootView;
    this.firstBtn = firstBtn;
    this.fits = fits;
    this.msg = msg;
    this.secondlyBtn = secondlyBtn;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityMainPrivacyPolicyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainPrivacyPolicyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root is what bind receives; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainPrivacyPolicyBinding bind(View rootView) {
    int id;
    // Any null lookup breaks here with id set to that view's id; if first_btn and msg are both
    // missing, first_btn is the one reported.
    missingId: {
      id = R.id.first_btn;
      TextView firstBtn = (TextView) rootView.findViewById(id);
      if (firstBtn == null) {
        break missingId;
      }

      id = R.id.fits;
      FrameLayout fits = (FrameLayout) rootView.findViewById(id);
      if (fits == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = (TextView) rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.secondly_btn;
      TextView secondlyBtn = (TextView) rootView.findViewById(id);
      if (secondlyBtn == null) {
        break missingId;
      }

      // The root is cast only after all four children were found, so a wrong root type throws
      // ClassCastException at this point.
      return new ActivityMainPrivacyPolicyBinding((RelativeLayout) rootView, firstBtn, fits, msg,
          secondlyBtn);
    }
    // The failing id's resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
