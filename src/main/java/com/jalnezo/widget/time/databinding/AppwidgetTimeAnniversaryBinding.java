/*
 * Binds the views of the appwidget_time_anniversary layout to typed fields, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up eight child views by id, uses the root as the RelativeLayout parent, and
 * returns a fully populated binding or throws. All fields are final and are set once in the
 * private constructor.
 */
package com.jalnezo.widget.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTimeAnniversaryBinding implements ViewBinding {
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

   @NonNull
   public final ViewFlipper viewFlipper;

   @NonNull
   public final LinearLayout wrapVipTips;

   private AppwidgetTimeAnniversaryBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bgLayout, @NonNull TextView dayNumTv, @NonNull TextView dayTv, @NonNull RelativeLayout parentLayout, @NonNull ImageView shape, @NonNull TextView timeDetailTv, @NonNull TextView timeNameTv, @NonNull ViewFlipper viewFlipper, @NonNull LinearLayout wrapVipTips) {
      this.rootView = rootView;
      this.bgLayout = bgLayout;
      this.dayNumTv = dayNumTv;
      this.dayTv = dayTv;
      this.parentLayout = parentLayout;
      this.shape = shape;
      this.timeDetailTv = timeDetailTv;
      this.timeNameTv = timeNameTv;
      this.viewFlipper = viewFlipper;
      this.wrapVipTips = wrapVipTips;
   }

   @NonNull
   public static AppwidgetTimeAnniversaryBinding bind(@NonNull View rootView) {
      // id always holds the last id tried, so when a lookup returns null and the nested checks
      // fall through, the exception names that view. For example, if bg_layout and day_num_tv
      // exist but day_tv does not, id is R.id.day_tv at the throw.
      int id = R.id.bg_layout;
      FrameLayout bgLayout = (FrameLayout)rootView.findViewById(id);
      if (bgLayout != null) {
         id = R.id.day_num_tv;
         TextView dayNumTv = (TextView)rootView.findViewById(id);
         if (dayNumTv != null) {
            id = R.id.day_tv;
            TextView dayTv = (TextView)rootView.findViewById(id);
            if (dayTv != null) {
               // Not looked up: the root itself serves as the parent layout. A root that is not a
               // RelativeLayout fails here with ClassCastException rather than the missing-view
               // error.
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
                        id = R.id.view_flipper;
                        ViewFlipper viewFlipper = (ViewFlipper)rootView.findViewById(id);
                        if (viewFlipper != null) {
                           id = R.id.wrap_vip_tips;
                           LinearLayout wrapVipTips = (LinearLayout)rootView.findViewById(id);
                           if (wrapVipTips != null) {
                              return new AppwidgetTimeAnniversaryBinding((RelativeLayout)rootView, bgLayout, dayNumTv, dayTv, parentLayout, shape, timeDetailTv, timeNameTv, viewFlipper, wrapVipTips);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns the numeric id into its
      // package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static AppwidgetTimeAnniversaryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AppwidgetTimeAnniversaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is never asked to attach. Passing parent still lets it build layout params
      // for the root, and the root is attached below only when requested; with attachToParent
      // true, parent must be non-null.
      View root = inflater.inflate(R.layout.appwidget_time_anniversary, parent, false);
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
