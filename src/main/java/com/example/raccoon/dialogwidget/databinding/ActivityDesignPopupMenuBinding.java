/*
 * Wraps the activity_design_popup_menu layout so callers reach its five buttons, the tail image
 * and the root layout through final fields instead of repeated lookups. Callers get an instance
 * from inflate, which builds the view tree and hands it to bind, or they call bind directly on a
 * tree they already hold. bind checks each required child id in a fixed order. It either returns a
 * binding with every field set or throws naming the first id it could not find.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityDesignPopupMenuBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button exportImage;

  public final Button exportImageSplit;

  /**
   * Same object as rootView, typed as the root ConstraintLayout; bind assigns it by casting the
   * root rather than by a lookup, so it can never be reported as missing.
   */
  public final ConstraintLayout parentLayout;

  public final Button rest;

  public final Button showWallpaper;

  public final Button showWallpaperSplit;

  public final ImageView tail;

  private ActivityDesignPopupMenuBinding(ConstraintLayout rootView,
      Button exportImage, Button exportImageSplit,
      ConstraintLayout parentLayout, Button rest,
      Button showWallpaper, Button showWallpaperSplit, ImageView tail) {
    this.rootView = rootView;
    this.exportImage = exportImage;
    this.exportImageSplit = exportImageSplit;
    this.parentLayout = parentLayout;
    this.rest = rest;
    this.showWallpaper = showWallpaper;
    this.showWallpaperSplit = showWallpaperSplit;
    this.tail = tail;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDesignPopupMenuBinding inflate(LayoutInflater inflater) {
    // Passing no parent means the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityDesignPopupMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root itself rather than the parent;
    // attaching happens separately below, and a true attachToParent with a null parent makes
    // parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_design_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDesignPopupMenuBinding bind(View rootView) {
    int id;
    // The labelled block gives every lookup one shared failure path: a missing view breaks out
    // with id still holding the id just searched. Lookups run top to bottom, so if both rest and
    // tail are absent the message names rest.
    missingId: {
      id = R.id.export_image;
      Button exportImage = (Button) rootView.findViewById(id);
      if (exportImage == null) {
        break missingId;
      }

      id = R.id.export_image_split;
      Button exportImageSplit = (Button) rootView.findViewById(id);
      if (exportImageSplit == null) {
        break missingId;
      }

      // This is the root, not a child; if the passed view is not a ConstraintLayout, this cast
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.rest;
      Button rest = (Button) rootView.findViewById(id);
      if (rest == null) {
        break missingId;
      }

      id = R.id.show_wallpaper;
      Button showWallpaper = (Button) rootView.findViewById(id);
      if (showWallpaper == null) {
        break missingId;
      }

      id = R.id.show_wallpaper_split;
      Button showWallpaperSplit = (Button) rootView.findViewById(id);
      if (showWallpaperSplit == null) {
        break missingId;
      }

      id = R.id.tail;
      ImageView tail = (ImageView) rootView.findViewById(id);
      if (tail == null) {
        break missingId;
      }

      return new ActivityDesignPopupMenuBinding((ConstraintLayout) rootView, exportImage,
          exportImageSplit, parentLayout, rest, showWallpaper, showWallpaperSplit, tail);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
