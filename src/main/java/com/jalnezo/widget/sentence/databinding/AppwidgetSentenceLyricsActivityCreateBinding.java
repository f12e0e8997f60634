/*
 * Gives typed access to the appwidget_sentence_lyrics_activity_create layout: a LinearLayout root
 * with two EditText fields, an info TextView, an AppCompatSpinner and a Toolbar. Callers inflate
 * or bind once and then read the public fields. bind fails fast with the resource name of the
 * first child it cannot find.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSentenceLyricsActivityCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final EditText edittextFrom;

  @NonNull
  public final TextView inputInfo;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final Toolbar toolbar;

  private AppwidgetSentenceLyricsActivityCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edittext, @NonNull EditText edittextFrom, @NonNull TextView inputInfo,
      @NonNull AppCompatSpinner spinner, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.edittextFrom = edittextFrom;
    this.inputInfo = inputInfo;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetSentenceLyricsActivityCreateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetSentenceLyricsActivityCreateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's root; attachToParent true then adds it
    // manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_sentence_lyrics_activity_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetSentenceLyricsActivityCreateBinding bind(@NonNull View rootView) {
    int id;
    // Checks run edittext, edittext_from, input_info, spinner, toolbar. With spinner absent, the
    // first three succeed, id is set to spinner, the break skips toolbar, and the message names
    // spinner.
    missingId: {
      id = R.id.edittext;
      EditText edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.edittext_from;
      EditText edittextFrom = rootView.findViewById(id);
      if (edittextFrom == null) {
        break missingId;
      }

      id = R.id.input_info;
      TextView inputInfo = rootView.findViewById(id);
      if (inputInfo == null) {
        break missingId;
      }

      id = R.id.spinner;
      // findViewById's generic result is assigned straight to AppCompatSpinner. A view with this
      // ID but of another type therefore throws ClassCastException rather than being reported as
      // missing.
      AppCompatSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppwidgetSentenceLyricsActivityCreateBinding((LinearLayout) rootView, edittext,
          edittextFrom, inputInfo, spinner, toolbar);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message identifies the
    // view without its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
