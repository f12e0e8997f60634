/*
 * Holds typed references to the views of the role-choosing screen: a toolbar, a recycler list and
 * an error text view under a LinearLayout root. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id in a fixed order and either constructs the
 * binding or throws, naming the first id it could not find.
 */
package com.jalnezo.widget.mihoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetMihoyoActivityGenshinChooseGameRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private AppwidgetMihoyoActivityGenshinChooseGameRoleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMsg, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetMihoyoActivityGenshinChooseGameRoleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetMihoyoActivityGenshinChooseGameRoleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is wanted. The parent then only supplies layout
    // params, and the returned view is the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.appwidget_mihoyo_activity_genshin_choose_game_role, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetMihoyoActivityGenshinChooseGameRoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.error_msg;
      TextView errorMsg = rootView.findViewById(id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new AppwidgetMihoyoActivityGenshinChooseGameRoleBinding((LinearLayout) rootView,
          errorMsg, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means a caller never receives a binding whose view fields hold
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
