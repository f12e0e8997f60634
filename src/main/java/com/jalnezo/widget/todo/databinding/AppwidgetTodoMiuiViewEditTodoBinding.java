package com.jalnezo.widget.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTodoMiuiViewEditTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final EditText txtEt;

  private AppwidgetTodoMiuiViewEditTodoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copy, @NonNull EditText txtEt) {
    this.rootView = rootView;
    this.copy = copy;
    this.txtEt = txtEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTodoMiuiViewEditTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTodoMiuiViewEditTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_todo_miui_view_edit_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTodoMiuiViewEditTodoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null result breaks out with id still holding that ID,
    // so if both views are missing the message names copy.
    missingId: {
      id = R.id.copy;
      TextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.txt_et;
      EditText txtEt = rootView.findViewById(id);
      if (txtEt == null) {
        break missingId;
      }

      return new AppwidgetTodoMiuiViewEditTodoBinding((LinearLayout) rootView, copy, txtEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
