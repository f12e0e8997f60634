/*
 * Binds the appwidget_time_card layout: ten child views, including a background frame, a shape
 * image and five progress bars, plus the RelativeLayout root. The inflate overloads create the
 * tree from that layout and pass its root to bind. bind looks each view up by id and either
 * returns a binding with every field set or throws NullPointerException for the first view it
 * cannot find.
 */
package com.jalnezo.widget.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTimeCardBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final FrameLayout bgLayout;

   @NonNull
   public final ProgressBar blueProgressBar;

   @NonNull
   public final TextView dayNumTv;

   @NonNull
   public final TextView dayTv;

   @NonNull
   public final ProgressBar greyProgressBar;

   @NonNull
   public final RelativeLayout parentLayout;

   @NonNull
   public final ProgressBar redProgressBar;

   @NonNull
   public final ImageView shape;

   @NonNull
   public final ProgressBar tealProgressBar;

   @NonNull
   public final TextView timeNameTv;

   @NonNull
   public final ProgressBar whiteProgressBar;

   private AppwidgetTimeCardBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bgLayout, @NonNull ProgressBar blueProgressBar, @NonNull TextView dayNumTv, @NonNull TextView dayTv, @NonNull ProgressBar greyProgressBar, @NonNull RelativeLayout parentLayout, @NonNull ProgressBar redProgressBar, @NonNull ImageView shape, @NonNull ProgressBar tealProgressBar, @NonNull TextView timeNameTv, @NonNull ProgressBar whiteProgressBar) {
      this.rootView = rootView;
      this.bgLayout = bgLayout;
      this.blueProgressBar = blueProgressBar;
      this.dayNumTv = dayNumTv;
      this.dayTv = dayTv;
      this.greyProgressBar = greyProgressBar;
      this.parentLayout = parentLayout;
      this.redProgressBar = redProgressBar;
      this.shape = shape;
      this.tealProgressBar = tealProgressBar;
      this.timeNameTv = timeNameTv;
      this.whiteProgressBar = whiteProgressBar;
   }

   @NonNull
   public static AppwidgetTimeCardBinding bind(@NonNull View rootView) {
      // A ladder of nested null checks: each level sets id, looks the view up and casts it, and
      // only the innermost level builds the binding. For example, with bg_layout through
      // red_progress_bar present and shape absent, six lookups succeed and id ends as R.id.shape.
      // The throw below then names shape, and the teal, time name and white views are never
      // searched.
      int id = R.id.bg_layout;
      FrameLayout bgLayout = (FrameLayout)rootView.findViewById(id);
      if (bgLayout != null) {
         id = R.id.blue_progress_bar;
         ProgressBar blueProgressBar = (ProgressBar)rootView.findViewById(id);
         if (blueProgressBar != null) {
            id = R.id.day_num_tv;
            TextView dayNumTv = (TextView)rootView.findViewById(id);
            if (dayNumTv != null) {
               id = R.id.day_tv;
               TextView dayTv = (TextView)rootView.findViewById(id);
               if (dayTv != null) {
                  id = R.id.grey_progress_bar;
                  ProgressBar greyProgressBar = (ProgressBar)rootView.findViewById(id);
                  if (greyProgressBar != null) {
                     // Cast rather than found, so it never triggers the missing-view error; a root
                     // that is not a RelativeLayout throws ClassCastException at this point
                     // instead.
                     RelativeLayout parentLayout = (RelativeLayout)rootView;
                     id = R.id.red_progress_bar;
                     ProgressBar redProgressBar = (ProgressBar)rootView.findViewById(id);
                     if (redProgressBar != null) {
                        id = R.id.shape;
                        ImageView shape = (ImageView)rootView.findViewById(id);
                        if (shape != null) {
                           id = R.id.teal_progress_bar;
                           ProgressBar tealProgressBar = (ProgressBar)rootView.findViewById(id);
                           if (tealProgressBar != null) {
                              id = R.id.time_name_tv;
                              TextView timeNameTv = (TextView)rootView.findViewById(id);
                              if (timeNameTv != null) {
                                 id = R.id.white_progress_bar;
                                 ProgressBar whiteProgressBar = (ProgressBar)rootView.findViewById(id);
                                 if (whiteProgressBar != null) {
                                    // rootView and parentLayout receive the same root object,
                                    // passed twice.
                                    return new AppwidgetTimeCardBinding((RelativeLayout)rootView, bgLayout, blueProgressBar, dayNumTv, dayTv, greyProgressBar, parentLayout, redProgressBar, shape, tealProgressBar, timeNameTv, whiteProgressBar);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns the saved id into its full
      // resource name for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static AppwidgetTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AppwidgetTimeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is told not to attach, so it returns the layout root rather than parent.
      // parent only contributes layout params, and addView below attaches the root when requested;
      // attachToParent true with a null parent throws at addView.
      View root = inflater.inflate(R.layout.appwidget_time_card, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      // The same object as parentLayout.
      return this.rootView;
   }
}
