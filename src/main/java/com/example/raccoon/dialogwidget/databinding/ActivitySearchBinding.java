/*
 * Binds the views of the activity_search layout to typed fields, following the same
 * inflate-then-bind path as the other bindings. bind looks up fifteen required views in a fixed
 * order and reports the first missing one by its resource name. One further view,
 * recyclerViewWrap, is optional and may be null. The root must be a ConstraintLayout, because bind
 * casts it to build the instance.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.DiscoverRecyclerView;
import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ConstraintLayout emptyBox;

  @NonNull
  public final ConstraintLayout historyBox;

  @NonNull
  public final ImageButton historyClear;

  @NonNull
  public final WordPoolLayout historyPool;

  @NonNull
  public final WordPoolLayout hotPool;

  @NonNull
  public final TextView hotSearch;

  @NonNull
  public final ConstraintLayout hotSearchBox;

  @NonNull
  public final ImageView imgSearchEmpty;

  @NonNull
  public final EditText input;

  /**
   * Typed as plain View, so any view class carrying the input_box id satisfies the lookup.
   */
  @NonNull
  public final View inputBox;

  @NonNull
  public final ImageView inputClear;

  @NonNull
  public final ImageView inputSearchIcon;

  @NonNull
  public final DiscoverRecyclerView recyclerView;

  /**
   * The only nullable field: present in some layout variants and absent in others, so every caller
   * must null-check it before use.
   */
  @Nullable
  public final FrameLayout recyclerViewWrap;

  @NonNull
  public final TextView tvHistory;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull ConstraintLayout emptyBox, @NonNull ConstraintLayout historyBox,
      @NonNull ImageButton historyClear, @NonNull WordPoolLayout historyPool,
      @NonNull WordPoolLayout hotPool, @NonNull TextView hotSearch,
      @NonNull ConstraintLayout hotSearchBox, @NonNull ImageView imgSearchEmpty,
      @NonNull EditText input, @NonNull View inputBox, @NonNull ImageView inputClear,
      @NonNull ImageView inputSearchIcon, @NonNull DiscoverRecyclerView recyclerView,
      @Nullable FrameLayout recyclerViewWrap, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.emptyBox = emptyBox;
    this.historyBox = historyBox;
    this.historyClear = historyClear;
    this.historyPool = historyPool;
    this.hotPool = hotPool;
    this.hotSearch = hotSearch;
    this.hotSearchBox = hotSearchBox;
    this.imgSearchEmpty = imgSearchEmpty;
    this.input = input;
    this.inputBox = inputBox;
    this.inputClear = inputClear;
    this.inputSearchIcon = inputSearchIcon;
    this.recyclerView = recyclerView;
    this.recyclerViewWrap = recyclerViewWrap;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies LayoutParams for the root; attaching is done separately so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each required lookup sets id first, so breaking out leaves id at the view that was not
    // found; a successful run returns inside the block and never reaches the throw.
    missingId: {
      // The order here decides which missing view is reported: if cancel is present but empty_box
      // is absent, the error names empty_box.
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.empty_box;
      ConstraintLayout emptyBox = rootView.findViewById(id);
      if (emptyBox == null) {
        break missingId;
      }

      id = R.id.history_box;
      ConstraintLayout historyBox = rootView.findViewById(id);
      if (historyBox == null) {
        break missingId;
      }

      id = R.id.history_clear;
      ImageButton historyClear = rootView.findViewById(id);
      if (historyClear == null) {
        break missingId;
      }

      id = R.id.history_pool;
      WordPoolLayout historyPool = rootView.findViewById(id);
      if (historyPool == null) {
        break missingId;
      }

      id = R.id.hot_pool;
      WordPoolLayout hotPool = rootView.findViewById(id);
      if (hotPool == null) {
        break missingId;
      }

      id = R.id.hot_search;
      TextView hotSearch = rootView.findViewById(id);
      if (hotSearch == null) {
        break missingId;
      }

      id = R.id.hot_search_box;
      ConstraintLayout hotSearchBox = rootView.findViewById(id);
      if (hotSearchBox == null) {
        break missingId;
      }

      id = R.id.img_search_empty;
      ImageView imgSearchEmpty = rootView.findViewById(id);
      if (imgSearchEmpty == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_box;
      View inputBox = rootView.findViewById(id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.input_clear;
      ImageView inputClear = rootView.findViewById(id);
      if (inputClear == null) {
        break missingId;
      }

      id = R.id.input_search_icon;
      ImageView inputSearchIcon = rootView.findViewById(id);
      if (inputSearchIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The custom RecyclerView subclass must be the actual class at this id; another class fails
      // the unchecked assignment with ClassCastException, not the missing-view error.
      DiscoverRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Optional view: may be absent from the layout.
      FrameLayout recyclerViewWrap = rootView.findViewById(R.id.recycler_view_wrap);

      // Required lookups continue after the optional one; id is never set to recycler_view_wrap,
      // so that view can never appear in the missing-view message.
      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout; the argument order must match the constructor, including the nullable
      // recyclerViewWrap.
      return new ActivitySearchBinding((ConstraintLayout) rootView, cancel, emptyBox, historyBox,
          historyClear, historyPool, hotPool, hotSearch, hotSearchBox, imgSearchEmpty, input,
          inputBox, inputClear, inputSearchIcon, recyclerView, recyclerViewWrap, tvHistory);
    }
    // Converts the failed id to its package:id/entry resource name so the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
