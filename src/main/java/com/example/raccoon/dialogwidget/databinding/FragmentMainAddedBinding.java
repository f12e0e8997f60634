/*
 * Binds the eleven required views of the fragment_main_added layout under a FrameLayout root,
 * including a RecyclerView and a plain View field named line. Either inflate overload inflates the
 * layout and passes the result to bind. bind searches each id in order, stops at the first one
 * missing and throws, or else builds the binding through the private constructor. Because no other
 * path constructs it, every field of a returned binding is set, and getRoot returns the view bind
 * received.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainAddedBinding implements ViewBinding {
  /**
   * Narrowed to FrameLayout so callers of getRoot need no cast.
   */
  private final FrameLayout rootView;

  public final TextView addedPrefixTv;

  public final TextView addedSuffixTv;

  public final TextView doubleClickTipTv;

  public final LinearLayout emptyLayout;

  public final TextView emptyTv;

  /**
   * line is held as a plain View, so bind accepts any view type under that id without a cast.
   */
  public final View line;

  public final TextView myWidgetCountNumTv;

  public final TextView myWidgetTv;

  public final RelativeLayout searchBox;

  public final ImageView searchIcon;

  /**
   * Cast to the androidx RecyclerView; a view of another type under this id makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  public final RecyclerView widgetRecyclerView;

  /**
   * Only bind invokes this, after eleven successful lookups.
   */
  private FragmentMainAddedBinding(FrameLayout rootView, TextView addedPrefixTv,
      TextView addedSuffixTv, TextView doubleClickTipTv,
      LinearLayout emptyLayout, TextView emptyTv, View line,
      TextView myWidgetCountNumTv, TextView myWidgetTv,
      RelativeLayout searchBox, ImageView searchIcon,
      RecyclerView widgetRecyclerView) {
    this.rootView = rootView;
    this.addedPrefixTv = addedPrefixTv;
    this.addedSuffixTv = addedSuffixTv;
    this.doubleClickTipTv = doubleClickTipTv;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.line = line;
    this.myWidgetCountNumTv = myWidgetCountNumTv;
    this.myWidgetTv = myWidgetTv;
    this.searchBox = searchBox;
    this.searchIcon = searchIcon;
    this.widgetRecyclerView = widgetRecyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root carries no LayoutParams from a container until the
   * caller adds it somewhere.
   */
  public static FragmentMainAddedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMainAddedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root rather than the parent;
    // attaching is done with addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainAddedBinding bind(View rootView) {
    int id;
    // findViewById matches the root itself as well as its descendants; each failed match breaks
    // out here with id still set to the id searched.
    missingId: {
      id = R.id.added_prefix_tv;
      TextView addedPrefixTv = (TextView) rootView.findViewById(id);
      if (addedPrefixTv == null) {
        break missingId;
      }

      id = R.id.added_suffix_tv;
      TextView addedSuffixTv = (TextView) rootView.findViewById(id);
      if (addedSuffixTv == null) {
        break missingId;
      }

      id = R.id.double_click_tip_tv;
      TextView doubleClickTipTv = (TextView) rootView.findViewById(id);
      if (doubleClickTipTv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = (LinearLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = (TextView) rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      // This lookup has no cast, unlike the others, since the field type is View.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.my_widget_count_num_tv;
      TextView myWidgetCountNumTv = (TextView) rootView.findViewById(id);
      if (myWidgetCountNumTv == null) {
        break missingId;
      }

      id = R.id.my_widget_tv;
      TextView myWidgetTv = (TextView) rootView.findViewById(id);
      if (myWidgetTv == null) {
        break missingId;
      }

      id = R.id.search_box;
      RelativeLayout searchBox = (RelativeLayout) rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = (ImageView) rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.widget_recycler_view;
      RecyclerView widgetRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (widgetRecyclerView == null) {
        break missingId;
      }

      // Built only once all eleven ids resolve; the FrameLayout cast here throws
      // ClassCastException if the root is another type.
      return new FragmentMainAddedBinding((FrameLayout) rootView, addedPrefixTv, addedSuffixTv,
          doubleClickTipTv, emptyLayout, emptyTv, line, myWidgetCountNumTv, myWidgetTv, searchBox,
          searchIcon, widgetRecyclerView);
    }
    // Example: if empty_tv is missing, the first four lookups succeed, the fifth breaks out, and
    // the message carries the full resource name of empty_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
