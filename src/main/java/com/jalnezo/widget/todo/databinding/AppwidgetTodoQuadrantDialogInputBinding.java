/*
 * Gives typed access to the views of the quadrant add dialog layout. Callers either inflate the
 * layout, optionally adding it to a parent, or bind a view that is already inflated. Both routes
 * end in bind, which looks up each required view by id and builds the holder through the private
 * constructor. The root and every field are final, so a binding always refers to one view tree.
 */
package com.jalnezo.widget.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the quadrant multi-line add dialog: title, spinner, text field and a two-button row. All six are
 * required.
 */
public final class AppwidgetTodoQuadrantDialogInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final Button firstBtn;

  @NonNull
  public final Button secondlyBtn;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText txtEt;

  /**
   * Private so that instances only come from bind, after every view has been found non-null.
   */
  private AppwidgetTodoQuadrantDialogInputBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull Button firstBtn, @NonNull Button secondlyBtn,
      @NonNull AppCompatSpinner spinner, @NonNull TextView title, @NonNull EditText txtEt) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.firstBtn = firstBtn;
    this.secondlyBtn = secondlyBtn;
    this.spinner = spinner;
    this.title = title;
    this.txtEt = txtEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTodoQuadrantDialogInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTodoQuadrantDialogInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. This keeps the returned root the inflated view itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.appwidget_todo_quadrant_dialog_input, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTodoQuadrantDialogInputBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break out of the labelled block, it is the id of the
    // view that was missing.
    int id;
    // Views are checked in declaration order, and the exception reports only the first id that is
    // not found.
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.first_btn;
      Button firstBtn = rootView.findViewById(id);
      if (firstBtn == null) {
        break missingId;
      }

      id = R.id.secondly_btn;
      Button secondlyBtn = rootView.findViewById(id);
      if (secondlyBtn == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The spinner must be an AppCompatSpinner or a subclass of it. A plain Spinner with this id
      // would throw a ClassCastException instead of returning null.
      AppCompatSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_et;
      EditText txtEt = rootView.findViewById(id);
      if (txtEt == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new AppwidgetTodoQuadrantDialogInputBinding((FrameLayout) rootView, btnLayout, firstBtn,
          secondlyBtn, spinner, title, txtEt);
    }
    // getResourceName turns the id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding fails here, so callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
