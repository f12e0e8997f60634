/*
 * Binds the lyrics activity screen, whose SlidingLayout root holds two sub-layouts found by the
 * IDs app and nav. bind locates each sub-layout's root and delegates to
 * AppwidgetSentenceLyricsActivityAppBinding.bind and
 * AppwidgetSentenceLyricsActivityNavBinding.bind. One call resolves the whole tree, and any
 * missing view at either level fails the whole bind.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.widget.layout.SlidingLayout;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSentenceLyricsActivityBinding implements ViewBinding {
  @NonNull
  private final SlidingLayout rootView;

  @NonNull
  public final AppwidgetSentenceLyricsActivityAppBinding app;

  /**
   * Same object as rootView; both are taken from the root by cast.
   */
  @NonNull
  public final SlidingLayout drawerLayout;

  @NonNull
  public final AppwidgetSentenceLyricsActivityNavBinding nav;

  private AppwidgetSentenceLyricsActivityBinding(@NonNull SlidingLayout rootView,
      @NonNull AppwidgetSentenceLyricsActivityAppBinding app,
      @NonNull SlidingLayout drawerLayout, @NonNull AppwidgetSentenceLyricsActivityNavBinding nav) {
    this.rootView = rootView;
    this.app = app;
    this.drawerLayout = drawerLayout;
    this.nav = nav;
  }

  @Override
  @NonNull
  public SlidingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetSentenceLyricsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetSentenceLyricsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_sentence_lyrics_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetSentenceLyricsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app;
      View app = rootView.findViewById(id);
      if (app == null) {
        break missingId;
      }
      // Delegates to the nested bind, which throws its own NullPointerException naming the inner
      // ID. For example, a missing toolbar inside app fails here before nav is ever looked up.
      AppwidgetSentenceLyricsActivityAppBinding appBinding = AppwidgetSentenceLyricsActivityAppBinding.bind(app);

      // The cast happens after app is bound, so a non-SlidingLayout root with a valid app child
      // fails here with ClassCastException.
      SlidingLayout drawerLayout = (SlidingLayout) rootView;

      id = R.id.nav;
      View nav = rootView.findViewById(id);
      if (nav == null) {
        break missingId;
      }
      AppwidgetSentenceLyricsActivityNavBinding navBinding = AppwidgetSentenceLyricsActivityNavBinding.bind(nav);

      return new AppwidgetSentenceLyricsActivityBinding((SlidingLayout) rootView, appBinding,
          drawerLayout, navBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
