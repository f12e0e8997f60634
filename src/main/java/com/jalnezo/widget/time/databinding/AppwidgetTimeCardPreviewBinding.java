/*
 * Binds the appwidget_time_card_preview layout: four child views (a background image and three
 * text views) plus the RelativeLayout root. inflate creates the tree and hands it to bind, which
 * returns a binding with all fields set or throws when a view is absent.
 */
package com.jalnezo.widget.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTimeCardPreviewBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final ImageView bgImg;

   @NonNull
   public final TextView dayNumTv;

   @NonNull
   public final TextView dayTv;

   @NonNull
   public final RelativeLayout parentLayout;

   @NonNull
   public final TextView timeNameTv;

   private AppwidgetTimeCardPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImg, @NonNull TextView dayNumTv, @NonNull TextView dayTv, @NonNull RelativeLayout parentLayout, @NonNull TextView timeNameTv) {
      this.rootView = rootView;
      this.bgImg = bgImg;
      this.dayNumTv = dayNumTv;
      this.dayTv = dayTv;
      this.parentLayout = parentLayout;
      this.timeNameTv = timeNameTv;
   }

   @NonNull
   public static AppwidgetTimeCardPreviewBinding bind(@NonNull View rootView) {
      // Lookups go bg_img, day_num_tv, day_tv, time_name_tv, with id updated before each one. If
      // only time_name_tv is absent, three lookups pass and the message names time_name_tv.
      int id = R.id.bg_img;
      ImageView bgImg = (ImageView)rootView.findViewById(id);
      if (bgImg != null) {
         id = R.id.day_num_tv;
         TextView dayNumTv = (TextView)rootView.findViewById(id);
         if (dayNumTv != null) {
            id = R.id.day_tv;
            TextView dayTv = (TextView)rootView.findViewById(id);
            if (dayTv != null) {
               // The root is cast for parentLayout rather than searched for, so a root that is not
               // a RelativeLayout throws ClassCastException here.
               RelativeLayout parentLayout = (RelativeLayout)rootView;
               id = R.id.time_name_tv;
               TextView timeNameTv = (TextView)rootView.findViewById(id);
               if (timeNameTv != null) {
                  return new AppwidgetTimeCardPreviewBinding((RelativeLayout)rootView, bgImg, dayNumTv, dayTv, parentLayout, timeNameTv);
               }
            }
         }
      }

      // Runs only after a null lookup and names that view by its resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static AppwidgetTimeCardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AppwidgetTimeCardPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attachment is left to the addView below. parent only supplies layout params during
      // inflation, and it must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.appwidget_time_card_preview, parent, false);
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
