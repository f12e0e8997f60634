/*
 * Holds typed references to the ten required views of the fragment_bind_phone_dialog layout under
 * a FrameLayout root. Callers either inflate the layout through one of the inflate overloads or
 * hand an already inflated view to bind. Both paths end in bind, which finds each view by id and
 * is the only caller of the private constructor. A binding therefore exists only when every view
 * was found, and getRoot returns the same root that bind received.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBindPhoneDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the ViewBinding contract returns the concrete
   * FrameLayout type; it is the same reference passed to bind.
   */
  private final FrameLayout rootView;

  /**
   * area_tv is bound as an EditText here, while the login home layout binds an id of that name as
   * a TextView, so each binding's cast holds only for its own layout.
   */
  public final EditText areaTv;

  public final TextView bindBtn;

  public final ImageView clearPhoneBtn;

  public final ImageView closeBtn;

  public final EditText codeEt;

  public final LinearLayout codeLayout;

  public final TextView getCodeBtn;

  public final EditText phoneEt;

  public final LinearLayout phoneLayout;

  public final TextView title;

  /**
   * Private, so instances come only from bind after its null checks; every public field is
   * therefore non-null in any instance.
   */
  private FragmentBindPhoneDialogBinding(FrameLayout rootView, EditText areaTv,
      TextView bindBtn, ImageView clearPhoneBtn, ImageView closeBtn,
      EditText codeEt, LinearLayout codeLayout, TextView getCodeBtn,
      EditText phoneEt, LinearLayout phoneLayout, TextView title) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.bindBtn = bindBtn;
    this.clearPhoneBtn = clearPhoneBtn;
    this.closeBtn = closeBtn;
    this.codeEt = codeEt;
    this.codeLayout = codeLayout;
    this.getCodeBtn = getCodeBtn;
    this.phoneEt = phoneEt;
    this.phoneLayout = phoneLayout;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no LayoutParams are built from a container and the root is left
   * detached for the caller to add.
   */
  public static FragmentBindPhoneDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBindPhoneDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, while the parent still supplies LayoutParams. When attachToParent is true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bind_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBindPhoneDialogBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first view that was not found; the order below decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.area_tv;
      EditText areaTv = (EditText) rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.bind_btn;
      TextView bindBtn = (TextView) rootView.findViewById(id);
      if (bindBtn == null) {
        break missingId;
      }

      id = R.id.clear_phone_btn;
      ImageView clearPhoneBtn = (ImageView) rootView.findViewById(id);
      if (clearPhoneBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = (EditText) rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_layout;
      LinearLayout codeLayout = (LinearLayout) rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.get_code_btn;
      TextView getCodeBtn = (TextView) rootView.findViewById(id);
      if (getCodeBtn == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = (EditText) rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = (LinearLayout) rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast comes last, after all ten lookups; a root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentBindPhoneDialogBinding((FrameLayout) rootView, areaTv, bindBtn,
          clearPhoneBtn, closeBtn, codeEt, codeLayout, getCodeBtn, phoneEt, phoneLayout, title);
    }
    // Example: a layout without phone_et passes the first seven checks, breaks at phone_et, and
    // the message ends with the resource name in package:id/phone_et form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
