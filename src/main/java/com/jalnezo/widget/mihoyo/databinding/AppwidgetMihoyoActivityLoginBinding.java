/*
 * Holds typed references to the login screen's views: an agree button, a toolbar, a WKWebView and
 * a tips container under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * checks agree, toolbar, web_view and wrap_tips by id in that order and throws, naming the first
 * one absent. The root is exposed twice, through getRoot and through parentLayout.
 */
package com.jalnezo.widget.mihoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.webview.webkit.WKWebView;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetMihoyoActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agree;

  /**
   * This is the same object as the root view, not a separate child; bind assigns it from rootView
   * directly.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WKWebView webView;

  @NonNull
  public final LinearLayout wrapTips;

  private AppwidgetMihoyoActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button agree,
      @NonNull LinearLayout parentLayout, @NonNull Toolbar toolbar, @NonNull WKWebView webView,
      @NonNull LinearLayout wrapTips) {
    this.rootView = rootView;
    this.agree = agree;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
    this.webView = webView;
    this.wrapTips = wrapTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetMihoyoActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetMihoyoActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent. Attaching, if asked for, happens in the
    // next step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.appwidget_mihoyo_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetMihoyoActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.agree;
      Button agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      // No lookup or null check is needed for parentLayout because it is the root itself. A root
      // that is not a LinearLayout throws ClassCastException here, before toolbar is checked.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WKWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.wrap_tips;
      LinearLayout wrapTips = rootView.findViewById(id);
      if (wrapTips == null) {
        break missingId;
      }

      return new AppwidgetMihoyoActivityLoginBinding((LinearLayout) rootView, agree, parentLayout,
          toolbar, webView, wrapTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
