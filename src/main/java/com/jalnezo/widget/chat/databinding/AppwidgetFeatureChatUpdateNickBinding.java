/*
 * Binds the update-nickname widget feature layout, whose root is a LinearLayout, to typed
 * references for its title text, own-nickname text and update-nick frame. The inflate overloads
 * inflate the layout without attaching it, add it to the parent only on request, and delegate to
 * bind. bind resolves the three children by ID in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.jalnezo.widget.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetFeatureChatUpdateNickBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView featureTitleTv;

  public final TextView myNickTv;

  public final FrameLayout updateNickLayout;

  private AppwidgetFeatureChatUpdateNickBinding(LinearLayout rootView,
      TextView featureTitleTv, TextView myNickTv,
      FrameLayout updateNickLayout) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.myNickTv = myNickTv;
    this.updateNickLayout = updateNickLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetFeatureChatUpdateNickBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetFeatureChatUpdateNickBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView afterwards keeps the return value the
    // inflated root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.appwidget_feature_chat_update_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetFeatureChatUpdateNickBinding bind(View rootView) {
    int id;
    // Breaking out of the labeled block leaves id holding the lookup that failed, which
    // getResourceName turns into a readable name for the message.
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.my_nick_tv;
      TextView myNickTv = rootView.findViewById(id);
      if (myNickTv == null) {
        break missingId;
      }

      id = R.id.update_nick_layout;
      FrameLayout updateNickLayout = rootView.findViewById(id);
      if (updateNickLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException instead of the missing-view
      // error.
      return new AppwidgetFeatureChatUpdateNickBinding((LinearLayout) rootView, featureTitleTv,
          myNickTv, updateNickLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
