/*
 * Binds the appwidget_clock_text_left_previeiw layout, whose root is a FrameLayout, and exposes
 * its four required children as final fields, with the text view typed as FixTextClock. Inflation
 * always goes through bind, which checks the four ids in order and throws on the first absent one.
 * No field refers to the root itself; it is reached only through getRoot.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.widget.FixTextClock;

public final class AppwidgetClockTextLeftPrevieiwBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView chatBubbleTail;

  /**
   * Because the field is typed as FixTextClock, bind fails with ClassCastException if the
   * chat_content view is not that class or a subclass of it.
   */
  @NonNull
  public final FixTextClock chatContent;

  @NonNull
  public final ImageView chatImg;

  private AppwidgetClockTextLeftPrevieiwBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgImg, @NonNull ImageView chatBubbleTail,
      @NonNull FixTextClock chatContent, @NonNull ImageView chatImg) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.chatBubbleTail = chatBubbleTail;
    this.chatContent = chatContent;
    this.chatImg = chatImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetClockTextLeftPrevieiwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClockTextLeftPrevieiwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_clock_text_left_previeiw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClockTextLeftPrevieiwBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.chat_bubble_tail;
      ImageView chatBubbleTail = rootView.findViewById(id);
      if (chatBubbleTail == null) {
        break missingId;
      }

      id = R.id.chat_content;
      FixTextClock chatContent = rootView.findViewById(id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.chat_img;
      ImageView chatImg = rootView.findViewById(id);
      if (chatImg == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all four lookups succeeded, so a root of
      // another type throws ClassCastException at this point.
      return new AppwidgetClockTextLeftPrevieiwBinding((FrameLayout) rootView, bgImg, chatBubbleTail,
          chatContent, chatImg);
    }
    // id still holds the failing lookup, for example chat_bubble_tail when bg_img was found but
    // the tail was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
