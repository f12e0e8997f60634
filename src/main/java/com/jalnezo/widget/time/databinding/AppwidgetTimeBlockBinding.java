/*
 * Binds the appwidget_time_block layout: nine child views, five of them progress bars, plus the
 * root cast to RelativeLayout. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing tree to bind. Both paths end in bind, which returns a binding
 * whose fields are all non-null or throws NullPointerException naming the absent view.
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

public final class AppwidgetTimeBlockBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final ImageView blockBgImg;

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
   public final ProgressBar tealProgressBar;

   @NonNull
   public final TextView timeNameTv;

   @NonNull
   public final ProgressBar whiteProgressBar;

   private AppwidgetTimeBlockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView blockBgImg, @NonNull ProgressBar blueProgressBar, @NonNull TextView dayNumTv, @NonNull TextView dayTv, @NonNull ProgressBar greyProgressBar, @NonNull RelativeLayout parentLayout, @NonNull ProgressBar redProgressBar, @NonNull ProgressBar tealProgressBar, @NonNull TextView timeNameTv, @NonNull ProgressBar whiteProgressBar) {
      this.rootView = rootView;
      this.blockBgImg = blockBgImg;
      this.blueProgressBar = blueProgressBar;
      this.dayNumTv = dayNumTv;
      this.dayTv = dayTv;
      this.greyProgressBar = greyProgressBar;
      this.parentLayout = parentLayout;
      this.redProgressBar = redProgressBar;
      this.tealProgressBar = tealProgressBar;
      this.timeNameTv = timeNameTv;
      this.whiteProgressBar = whiteProgressBar;
   }

   @NonNull
   public static AppwidgetTimeBlockBinding bind(@NonNull View rootView) {
      // Checks nest one level per view, so control reaches the constructor only after all nine
      // lookups succeed. Any null drops straight to the throw below, with id still set to the
      // failing view. For example, if only white_progress_bar is missing, the eight earlier
      // lookups pass, id becomes R.id.white_progress_bar, and the message names it.
      int id = R.id.block_bg_img;
      ImageView blockBgImg = (ImageView)rootView.findViewById(id);
      if (blockBgImg != null) {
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
                     // Taken from the root without a lookup, so it can never be the missing view;
                     // the lookups continue with red_progress_bar afterwards.
                     RelativeLayout parentLayout = (RelativeLayout)rootView;
                     id = R.id.red_progress_bar;
                     ProgressBar redProgressBar = (ProgressBar)rootView.findViewById(id);
                     if (redProgressBar != null) {
                        id = R.id.teal_progress_bar;
                        ProgressBar tealProgressBar = (ProgressBar)rootView.findViewById(id);
                        if (tealProgressBar != null) {
                           id = R.id.time_name_tv;
                           TextView timeNameTv = (TextView)rootView.findViewById(id);
                           if (timeNameTv != null) {
                              id = R.id.white_progress_bar;
                              ProgressBar whiteProgressBar = (ProgressBar)rootView.findViewById(id);
                              if (whiteProgressBar != null) {
                                 // The root is cast a second time for rootView, so both fields
                                 // hold the same object.
                                 return new AppwidgetTimeBlockBinding((RelativeLayout)rootView, blockBgImg, blueProgressBar, dayNumTv, dayTv, greyProgressBar, parentLayout, redProgressBar, tealProgressBar, timeNameTv, whiteProgressBar);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Resolves the recorded id to its resource name for the message; this is reached only after
      // a failed lookup.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static AppwidgetTimeBlockBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AppwidgetTimeBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent is never forwarded to the inflater: parent only supplies layout params
      // there, and the explicit addView attaches the root when asked. The one-argument overload
      // passes null and false, so nothing is attached.
      View root = inflater.inflate(R.layout.appwidget_time_block, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      // Returns the inflated or bound root, which is the same object as parentLayout.
      return this.rootView;
   }
}
