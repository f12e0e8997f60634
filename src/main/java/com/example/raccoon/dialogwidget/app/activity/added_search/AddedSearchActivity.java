/*
 * Search screen that opens with the keyboard shown and wires its input, clear and cancel controls
 * to separate listener objects. Each listener gets this activity as its constructor argument.
 * Results arrive by observing WidgetSearchViewModel.results with a SearchResultObserver tied to
 * this activity's lifecycle. hasChanged is read by the back handler: when it is set, a back press
 * returns RESULT_OK to the caller.
 */
package com.example.raccoon.dialogwidget.app.activity.added_search;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.example.raccoon.dialogwidget.databinding.ActivityAddedSearchBinding;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.dalsatec.core.BaseApplication;

import unnamed.EditorActionListener;
import unnamed.InputClearListener;
import unnamed.SearchCancelClickListener;
import unnamed.SearchResultObserver;
import unnamed.SearchTextWatcher;
import unnamed.StatusBarStyler;
import unnamed.WidgetSearchViewModel;

public class AddedSearchActivity extends BaseAppActivity<ActivityAddedSearchBinding> {

    public WidgetSearchViewModel viewModel = null;
    // 是否改变了，改变了就返回RESULT_OK
    public boolean hasChanged = false;

    @Override
    public void onBackPressed() {
        // When nothing changed, no result is set, so the caller gets the default RESULT_CANCELED.
        if (hasChanged) {
            setResult(Activity.RESULT_OK);
        }
        // The keyboard is hidden before the exit transition starts, so it does not remain while
        // the activity animates out.
        hideKeyboard();
        finishAfterTransition();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarStyler.InstanceHolder.INSTANCE.setDarkStatusBar(this, true);

        // Posted with a 100 ms delay rather than called directly, so showKeyboard runs after
        // onCreate has returned.
        BaseApplication.postToMain(this::showKeyboard, 100L);

        binding.inputClear.setOnClickListener(new InputClearListener(this));
        binding.cancel.setOnClickListener(new SearchCancelClickListener(this));
        binding.input.setOnEditorActionListener(new EditorActionListener(this));
        binding.input.addTextChangedListener(new SearchTextWatcher(this));

        viewModel = getViewModel(WidgetSearchViewModel.class);
        viewModel.results.observe(this, new SearchResultObserver(this));
    }

    // 隐藏键盘
    public final void hideKeyboard() {
        // getCurrentFocus is null when nothing holds focus; then no hide request is sent, and only
        // the input field is cleared below.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        binding.input.clearFocus();

        // Toggles the input off and back on right away, so the field always ends enabled.
        binding.input.setEnabled(false);
        binding.input.setEnabled(true);
    }

    // 显示键盘
    public final void showKeyboard() {
        // requestFocus fails on a view that cannot take focus, and showSoftInput would then have
        // no focused target, so focusability is set first.
        binding.input.setFocusable(true);
        binding.input.requestFocus();

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which hideKeyboard does
        // on back press.
        inputMethodManager.showSoftInput(binding.input, InputMethodManager.SHOW_FORCED);
    }
}
