/*
 * Binds the sixteen required views of the fragment_login_code layout, rooted at a FrameLayout:
 * seven EditTexts code0Et to code6Et, six ImageViews shape1 to shape6, and the TextViews
 * phoneNumTv, resendCodeTv and verifyErrorMsgTv. Both inflate overloads delegate to bind after
 * inflating, and bind is the only caller of the private constructor, so a returned binding always
 * has every field set. getRoot hands back the view bind was given.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentLoginCodeBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot can narrow the ViewBinding return type; bind casts to it only
   * once all lookups pass.
   */
  private final FrameLayout rootView;

  /**
   * The code EditTexts are separate fields rather than an array, so code that walks them in order
   * must list code0Et through code6Et itself.
   */
  public final EditText code0Et;

  public final EditText code1Et;

  public final EditText code2Et;

  public final EditText code3Et;

  public final EditText code4Et;

  public final EditText code5Et;

  public final EditText code6Et;

  public final TextView phoneNumTv;

  public final TextView resendCodeTv;

  /**
   * shape1 to shape6 are numbered from one while the code fields start at zero, so their numbers
   * do not line up by name.
   */
  public final ImageView shape1;

  public final ImageView shape2;

  public final ImageView shape3;

  public final ImageView shape4;

  public final ImageView shape5;

  public final ImageView shape6;

  public final TextView verifyErrorMsgTv;

  /**
   * Only bind calls this, after all sixteen null checks, so no field is null.
   */
  private FragmentLoginCodeBinding(FrameLayout rootView, EditText code0Et,
      EditText code1Et, EditText code2Et, EditText code3Et,
      EditText code4Et, EditText code5Et, EditText code6Et,
      TextView phoneNumTv, TextView resendCodeTv, ImageView shape1,
      ImageView shape2, ImageView shape3, ImageView shape4,
      ImageView shape5, ImageView shape6, TextView verifyErrorMsgTv) {
    this.rootView = rootView;
    this.code0Et = code0Et;
    this.code1Et = code1Et;
    this.code2Et = code2Et;
    this.code3Et = code3Et;
    this.code4Et = code4Et;
    this.code5Et = code5Et;
    this.code6Et = code6Et;
    this.phoneNumTv = phoneNumTv;
    this.resendCodeTv = resendCodeTv;
    this.shape1 = shape1;
    this.shape2 = shape2;
    this.shape3 = shape3;
    this.shape4 = shape4;
    this.shape5 = shape5;
    this.shape6 = shape6;
    this.verifyErrorMsgTv = verifyErrorMsgTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attach; the root's
   * layout attributes from the XML are then not turned into LayoutParams.
   */
  public static FragmentLoginCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoginCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attachToParent is true, so the returned root is the
    // layout's FrameLayout and not the parent; addView then attaches it by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoginCodeBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id just searched.
    missingId: {
      // Lookups run in field order, from code_0_et first to verify_error_msg_tv last.
      id = R.id.code_0_et;
      EditText code0Et = (EditText) rootView.findViewById(id);
      if (code0Et == null) {
        break missingId;
      }

      id = R.id.code_1_et;
      EditText code1Et = (EditText) rootView.findViewById(id);
      if (code1Et == null) {
        break missingId;
      }

      id = R.id.code_2_et;
      EditText code2Et = (EditText) rootView.findViewById(id);
      if (code2Et == null) {
        break missingId;
      }

      id = R.id.code_3_et;
      EditText code3Et = (EditText) rootView.findViewById(id);
      if (code3Et == null) {
        break missingId;
      }

      id = R.id.code_4_et;
      EditText code4Et = (EditText) rootView.findViewById(id);
      if (code4Et == null) {
        break missingId;
      }

      id = R.id.code_5_et;
      EditText code5Et = (EditText) rootView.findViewById(id);
      if (code5Et == null) {
        break missingId;
      }

      id = R.id.code_6_et;
      EditText code6Et = (EditText) rootView.findViewById(id);
      if (code6Et == null) {
        break missingId;
      }

      id = R.id.phone_num_tv;
      TextView phoneNumTv = (TextView) rootView.findViewById(id);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.resend_code_tv;
      TextView resendCodeTv = (TextView) rootView.findViewById(id);
      if (resendCodeTv == null) {
        break missingId;
      }

      id = R.id.shape1;
      ImageView shape1 = (ImageView) rootView.findViewById(id);
      if (shape1 == null) {
        break missingId;
      }

      id = R.id.shape2;
      ImageView shape2 = (ImageView) rootView.findViewById(id);
      if (shape2 == null) {
        break missingId;
      }

      id = R.id.shape3;
      ImageView shape3 = (ImageView) rootView.findViewById(id);
      if (shape3 == null) {
        break missingId;
      }

      id = R.id.shape4;
      ImageView shape4 = (ImageView) rootView.findViewById(id);
      if (shape4 == null) {
        break missingId;
      }

      id = R.id.shape5;
      ImageView shape5 = (ImageView) rootView.findViewById(id);
      if (shape5 == null) {
        break missingId;
      }

      id = R.id.shape6;
      ImageView shape6 = (ImageView) rootView.findViewById(id);
      if (shape6 == null) {
        break missingId;
      }

      id = R.id.verify_error_msg_tv;
      TextView verifyErrorMsgTv = (TextView) rootView.findViewById(id);
      if (verifyErrorMsgTv == null) {
        break missingId;
      }

      // rootView is cast only here; passing a view that is not a FrameLayout throws
      // ClassCastException after the lookups succeed.
      return new FragmentLoginCodeBinding((FrameLayout) rootView, code0Et, code1Et, code2Et, code3Et,
          code4Et, code5Et, code6Et, phoneNumTv, resendCodeTv, shape1, shape2, shape3, shape4,
          shape5, shape6, verifyErrorMsgTv);
    }
    // Example: if only shape4 is absent, the first twelve lookups succeed, the thirteenth breaks
    // with id set to R.id.shape4, and the NullPointerException names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
