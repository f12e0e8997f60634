/*
 * Gives typed access to the views of the appwidget_time_birthday_countdown layout. inflate builds
 * the tree from that layout and passes the root to bind. bind resolves six child views by id in a
 * fixed order and wraps them, together with the root, in a new binding with final fields. A
 * missing view stops the process with an exception.
 */
package com.jalnezo.widget.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTimeBirthdayCountdownBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final FrameLayout bgLayout;

   @NonNull
   public final TextView dayNumTv;

   @NonNull
   public final TextView dayTv;

   @NonNull
   public final RelativeLayout parentLayout;

   @NonNull
   public final ImageView shape;

   @NonNull
   public final TextView timeDetailTv;

   @NonNull
   public final TextView timeNameTv;

   private AppwidgetTimeBirthdayCountdownBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bgLayout, @NonNull TextView dayNumTv, @NonNull TextView dayTv, @NonNull RelativeLayout parentLayout, @NonNull ImageView shape, @NonNull TextView timeDetailTv, @NonNull TextView timeNameTv) {
      this.rootView = rootView;
      this.bgLayout = bgLayout;
      this.dayNumTv = dayNumTv;
      this.dayTv = dayTv;
      this.parentLayout = parentLayout;
      this.shape = shape;
      this.timeDetailTv = timeDetailTv;
      this.timeNameTv = timeNameTv;
   }

   @NonNull
   public static AppwidgetTimeBirthdayCountdownBinding bind(@NonNull View rootView) {
      // Lookups run in the order bg_layout, day_num_tv, day_tv, shape, time_detail_tv,
      // time_name_tv. Each success overwrites id with the next one, so on failure id names the
      // first absent view, and later views are not checked.
      int id = R.id.bg_layout;
      FrameLayout bgLayout = (FrameLayout)rootView.findViewById(id);
      if (bgLayout != null) {
         id = R.id.day_num_tv;
         TextView dayNumTv = (TextView)rootView.findViewById(id);
         if (dayNumTv != null) {
            id = R.id.day_tv;
            TextView dayTv = (TextView)rootView.findViewById(id);
            if (dayTv != null) {
               // parentLayout and rootView refer to the same object. The root is cast, not
               // searched for, and a root that is not a RelativeLayout throws ClassCastException
               // here.
               RelativeLayout parentLayout = (RelativeLayout)rootView;
               id = R.id.shape;
               ImageView shape = (ImageView)rootView.findViewById(id);
               if (shape != null) {
                  id = R.id.time_detail_tv;
                  TextView timeDetailTv = (TextView)rootView.findViewById(id);
                  if (timeDetailTv != null) {
                     id = R.id.time_name_tv;
                     TextView timeNameTv = (TextView)rootView.findViewById(id);
                     if (timeNameTv != null) {
                        return new AppwidgetTimeBirthdayCountdownBinding((RelativeLayout)rootView, bgLayout, dayNumTv, dayTv, parentLayout, shape, timeDetailTv, timeNameTv);
                     }
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      // Thrown instead of returning a partial binding, so every public field of a returned
      // instance is non-null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static AppwidgetTimeBirthdayCountdownBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AppwidgetTimeBirthdayCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent is handled here rather than by the inflater, so bind always receives the
      // inflated root itself; a null parent with attachToParent true fails at addView.
      View root = inflater.inflate(R.layout.appwidget_time_birthday_countdown, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
