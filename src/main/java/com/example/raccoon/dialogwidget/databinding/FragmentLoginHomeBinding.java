/*
 * Binds the nine required views of the fragment_login_home layout under a FrameLayout root.
 * Inflation through either inflate overload ends in bind, which finds each view by id in a fixed
 * order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentLoginHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind was called with.
   */
  private final FrameLayout rootView;

  /**
   * area_tv is a TextView in this layout, while the bind phone dialog layout binds an id of that
   * name as an EditText.
   */
  public final TextView areaTv;

  public final LinearLayout areaWrap;

  public final ImageView clearPhoneBtn;

  /**
   * nextStepBtn and testBtn are cast to Button, so a plain TextView under either id throws
   * ClassCastException in bind.
   */
  public final Button nextStepBtn;

  public final EditText phoneEt;

  public final LinearLayout phoneLayout;

  public final Button testBtn;

  public final LinearLayout thirdPartyLayout;

  public final ImageView wxLoginImg;

  /**
   * Reached only from bind, so all nine fields are non-null.
   */
  private FragmentLoginHomeBinding(FrameLayout rootView, TextView areaTv,
      LinearLayout areaWrap, ImageView clearPhoneBtn, Button nextStepBtn,
      EditText phoneEt, LinearLayout phoneLayout, Button testBtn,
      LinearLayout thirdPartyLayout, ImageView wxLoginImg) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.areaWrap = areaWrap;
    this.clearPhoneBtn = clearPhoneBtn;
    this.nextStepBtn = nextStepBtn;
    this.phoneEt = phoneEt;
    this.phoneLayout = phoneLayout;
    this.testBtn = testBtn;
    this.thirdPartyLayout = thirdPartyLayout;
    this.wxLoginImg = wxLoginImg;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the caller to add getRoot to a
   * container later.
   */
  public static FragmentLoginHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoginHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned root as the layout's
    // FrameLayout; the parent, if given, still sets its LayoutParams, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoginHomeBinding bind(View rootView) {
    int id;
    // Each step assigns id before the lookup, so the path below the block can report exactly which
    // view broke the chain.
    missingId: {
      id = R.id.area_tv;
      TextView areaTv = (TextView) rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.area_wrap;
      LinearLayout areaWrap = (LinearLayout) rootView.findViewById(id);
      if (areaWrap == null) {
        break missingId;
      }

      id = R.id.clear_phone_btn;
      ImageView clearPhoneBtn = (ImageView) rootView.findViewById(id);
      if (clearPhoneBtn == null) {
        break missingId;
      }

      id = R.id.next_step_btn;
      Button nextStepBtn = (Button) rootView.findViewById(id);
      if (nextStepBtn == null) {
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

      id = R.id.test_btn;
      Button testBtn = (Button) rootView.findViewById(id);
      if (testBtn == null) {
        break missingId;
      }

      id = R.id.third_party_layout;
      LinearLayout thirdPartyLayout = (LinearLayout) rootView.findViewById(id);
      if (thirdPartyLayout == null) {
        break missingId;
      }

      id = R.id.wx_login_img;
      ImageView wxLoginImg = (ImageView) rootView.findViewById(id);
      if (wxLoginImg == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all nine views are found.
      return new FragmentLoginHomeBinding((FrameLayout) rootView, areaTv, areaWrap, clearPhoneBtn,
          nextStepBtn, phoneEt, phoneLayout, testBtn, thirdPartyLayout, wxLoginImg);
    }
    // Example: with wx_login_img absent, the eight earlier lookups pass and the ninth breaks out,
    // so the message names wx_login_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
