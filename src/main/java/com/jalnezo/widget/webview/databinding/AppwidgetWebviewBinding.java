/*
 * View binding for the widget's web layout. inflate builds the view tree from appwidget_webview,
 * and bind looks up its child views by id and returns a holder with typed fields. The root itself
 * serves as parentLayout, so bind needs a RelativeLayout root. Any child that is not found makes
 * bind throw a NullPointerException naming the missing resource.
 */
package com.jalnezo.widget.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetWebviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and the same object as parentLayout.
   */
  private final RelativeLayout rootView;

  public final ImageView leftBtn;

  public final RelativeLayout parentLayout;

  public final ImageView rightBtn;

  public final FrameLayout tipLayout;

  public final ImageView webViewImg;

  private AppwidgetWebviewBinding(RelativeLayout rootView, ImageView leftBtn,
      RelativeLayout parentLayout, ImageView rightBtn,
      FrameLayout tipLayout, ImageView webViewImg) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.parentLayout = parentLayout;
    this.rightBtn = rightBtn;
    this.tipLayout = tipLayout;
    this.webViewImg = webViewImg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetWebviewBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // the exception below can name it.
    missingId: {
      id = R.id.left_btn;
      ImageView leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      // No lookup here: parent_layout is the root view itself, and the cast throws
      // ClassCastException if the root is another type.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.right_btn;
      ImageView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      FrameLayout tipLayout = rootView.findViewById(id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.web_view_img;
      ImageView webViewImg = rootView.findViewById(id);
      if (webViewImg == null) {
        break missingId;
      }

      return new AppwidgetWebviewBinding((RelativeLayout) rootView, leftBtn, parentLayout,
          rightBtn, tipLayout, webViewImg);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
