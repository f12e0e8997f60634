/*
 * Binds the appwidget_time_block_preview layout: five child views, one of them a progress bar,
 * plus the root. bind resolves them by id and builds the binding, or throws if any is absent. The
 * inflate overloads create the tree first and then defer to bind.
 */
package com.jalnezo.widget.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTimeBlockPreviewBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final ImageView blockBgImg;

   @NonNull
   public final TextView dayNumTv;

   @NonNull
   public final TextView dayTv;

   @NonNull
   public final RelativeLayout parentLayout;

   @NonNull
   public final ProgressBar tealProgressBar;

   @NonNull
   public final TextView timeNameTv;

   private AppwidgetTimeBlockPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView blockBgImg, @NonNull TextView dayNumTv, @NonNull TextView dayTv, @NonNull RelativeLayout parentLayout, @NonNull ProgressBar tealProgressBar, @NonNull TextView timeNameTv) {
      this.rootView = rootView;
      this.blockBgImg = blockBgImg;
      this.dayNumTv = dayNumTv;
      this.dayTv = dayTv;
      this.parentLayout = parentLayout;
      this.tealProgressBar = tealProgressBar;
      this.timeNameTv = timeNameTv;
   }

   @NonNull
   public static AppwidgetTimeBlockPreviewBinding bind(@NonNull View rootView) {
      // The checks run in the order block_bg_img, day_num_tv, day_tv, teal_progress_bar,
      // time_name_tv. id is overwritten before each lookup, so it names the one that just failed,
      // for example R.id.teal_progress_bar when only the progress bar is missing.
      int id = R.id.block_bg_img;
      ImageView blockBgImg = (ImageView)rootView.findViewById(id);
      if (blockBgImg != null) {
         id = R.id.day_num_tv;
         TextView dayNumTv = (TextView)rootView.findViewById(id);
         if (dayNumTv != null) {
            id = R.id.day_tv;
            TextView dayTv = (TextView)rootView.findViewById(id);
            if (dayTv != null) {
               // The root doubles as parentLayout without a lookup; a root of another type throws
               // ClassCastException instead of the missing-view exception.
               RelativeLayout parentLayout = (RelativeLayout)rootView;
               id = R.id.teal_progress_bar;
               ProgressBar tealProgressBar = (ProgressBar)rootView.findViewById(id);
               if (tealProgressBar != null) {
                  id = R.id.time_name_tv;
                  TextView timeNameTv = (TextView)rootView.findViewById(id);
                  if (timeNameTv != null) {
                     return new AppwidgetTimeBlockPreviewBinding((RelativeLayout)rootView, blockBgImg, dayNumTv, dayTv, parentLayout, tealProgressBar, timeNameTv);
                  }
               }
            }
         }
      }

      // Reachable only after a null lookup; the message carries the resource name resolved from
      // id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static AppwidgetTimeBlockPreviewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AppwidgetTimeBlockPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches the root itself. parent, if given, only shapes the root's
      // layout params, and addView runs when attachToParent is true, which then requires a
      // non-null parent.
      View root = inflater.inflate(R.layout.appwidget_time_block_preview, parent, false);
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
