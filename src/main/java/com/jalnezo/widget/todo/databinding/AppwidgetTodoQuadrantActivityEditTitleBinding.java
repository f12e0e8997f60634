/*
 * Binds the title edit screen: a LinearLayout root holding a TextView under empty_tv, a
 * RecyclerView, a Toolbar and an EditText under txt_et. inflate creates the view tree from the
 * layout and hands it to bind. bind resolves the four children in a fixed order and constructs the
 * binding only after all of them are present, so callers can use every field without null checks.
 */
package com.jalnezo.widget.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTodoQuadrantActivityEditTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtEt;

  private AppwidgetTodoQuadrantActivityEditTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyTv, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull EditText txtEt) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtEt = txtEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTodoQuadrantActivityEditTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTodoQuadrantActivityEditTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so it needs a non-null parent; false leaves
    // placing the root to the caller.
    View root = inflater.inflate(R.layout.appwidget_todo_quadrant_activity_edit_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTodoQuadrantActivityEditTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error. For example, if empty_tv and recycler_view are found but
      // toolbar is not, id still holds R.id.toolbar at the break, and txt_et is never searched.
      id = R.id.empty_tv;
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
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

      id = R.id.txt_et;
      EditText txtEt = rootView.findViewById(id);
      if (txtEt == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a LinearLayout throws
      // ClassCastException after all four lookups succeed.
      return new AppwidgetTodoQuadrantActivityEditTitleBinding((LinearLayout) rootView, emptyTv,
          recyclerView, toolbar, txtEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
