/*
 * Wraps an AlertDialog around an inflated layout binding and lets callers fill it through chained
 * setters, each returning this. The constructor creates a non-cancelable dialog with a transparent
 * window background, hides the input field and computes the margin that setButtonOrientation later
 * uses. Setters for the title, message, input, custom content and the two buttons make their view
 * visible and set its text, listener or style. A button's text, listener and style can be set by
 * separate calls in any order. Callers show or dismiss it through the public dialog field.
 */
package com.jalnezo.comm.widget.global.dialog;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.DialogCommLayoutBinding;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import unnamed.ButtonClickForwarder;
import unnamed.ColorUtils;
import unnamed.DialogButtonClickListener2;
import unnamed.DialogButtonClickListener3;
import unnamed.DialogButtonClickListener4;
import unnamed.DialogButtonClickListener5;
import unnamed.DialogButtonListener;

/**
 * 通用对话框
 */
public class CommAlertDialog {

    /**
     * Holds the inflated views (title, msg, txtEt, contentLayout, btnLayout, firstBtn,
     * secondlyBtn); public so callers can read the input or reach views no setter covers.
     */
    public final DialogCommLayoutBinding binding;
    public final AlertDialog dialog;
    /**
     * Spacing used around the buttons, 8 dp converted to pixels once in the constructor.
     */
    public final int margin;

    /**
     * 按钮点击事件监听
     */
    public interface ButtonClickListener {
        /**
         * Receives the dialog with the clicked view, so a handler can read binding.txtEt or
         * dismiss through the dialog field; the dialog is not cancelable, so closing it is left to
         * code such as these handlers.
         */
        void onClick(CommAlertDialog dialog, View v);
    }

    /**
     * 按钮样式
     */
    public enum BtnStyle {
        STROKE,// 描边
        SOLID,// 实体
        TRANSPARENT,// 无背景
        DELETE// 删除
    }

    /**
     * STROKE sets only the background, so the text color stays whatever the layout or an earlier
     * call left; calling SOLID then STROKE keeps white text. DELETE reads its color through the
     * application context from UsageStatsUtils, not the button's context.
     */
    public final void applyButtonStyle(Button btnView,
                                       BtnStyle style) {
        switch (style) {
            case STROKE:
                btnView.setBackgroundResource(R.drawable.selector_comm_dialog_stroke_btn_bg);
                break;
            case SOLID:
                btnView.setBackgroundResource(R.drawable.selector_comm_dialog_solid_btn_bg);
                btnView.setTextColor(Color.WHITE);
                break;
            case TRANSPARENT:
                btnView.setBackgroundColor(Color.TRANSPARENT);
                btnView.setTextColor(Color.BLACK);
                break;
            case DELETE:
                btnView.setBackgroundResource(R.drawable.selector_comm_dialog_delete_btn_bg);
                btnView.setTextColor(UsageStatsUtils.getAppContext().getColor(R.color.colorDanger));
                break;
        }
    }

    /**
     * isInput selects CommInputDialog instead of CommDialog as the builder theme; the binding is
     * inflated without a parent and becomes the dialog's whole view.
     */
    public CommAlertDialog(Context context, boolean isInput) {
        int style = isInput ? R.style.CommInputDialog : R.style.CommDialog;
        binding = DialogCommLayoutBinding.inflate(LayoutInflater.from(context));
        AlertDialog.Builder builder = new AlertDialog.Builder(context, style);
        builder.setView(binding.getRoot());
        dialog = builder.create();
        // Back presses and outside taps do not close the dialog.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // Clears the window's default background so only the layout's own drawable frames the
        // content.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        margin = ColorUtils.dpToPx(context, 8);
        ColorUtils.dpToPx(context, 4);
        // The input field starts hidden; only setInputVisible(true) shows it, and setHint does
        // not.
        binding.txtEt.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Edits both buttons' LayoutParams in place. Horizontal gives the first a right margin and the
     * second a left margin, so the gap is two margins, 16 dp; vertical stretches both to full
     * width, adds side margins and one margin above the second. The horizontal branch leaves
     * widths alone, so MATCH_PARENT from an earlier vertical call stays.
     */
    public CommAlertDialog setButtonOrientation(int orientation) {
        binding.btnLayout.setOrientation(orientation);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) binding.firstBtn.getLayoutParams();
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) binding.secondlyBtn.getLayoutParams();
        if (orientation == LinearLayout.HORIZONTAL) {
            params1.setMargins(0, 0, margin, 0);
            params2.setMargins(margin, 0, 0, 0);
        } else {
            params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params1.setMargins(margin, 0, margin, 0);
            params2.setMargins(margin, margin, margin, 0);
        }
        return this;
    }

    /**
     * Removes any earlier child first, so the area holds only the last view passed here or to
     * setContentView2.
     */
    public CommAlertDialog setContentView(View contentView) {
        binding.contentLayout.removeAllViews();
        binding.contentLayout.addView(contentView);
        return this;
    }

    public CommAlertDialog setHint(CharSequence hint) {
        binding.txtEt.setHint(hint);
        return this;
    }

    /**
     * Shows the button, sets its text and replaces any earlier click handler with one built from
     * this dialog and the listener.
     */
    public CommAlertDialog setFirstButton(@StringRes int textResId, ButtonClickListener listener) {
        binding.firstBtn.setVisibility(View.VISIBLE);
        binding.firstBtn.setText(textResId);
        binding.firstBtn.setOnClickListener(new DialogButtonClickListener5(this,listener));
        return this;
    }

    public CommAlertDialog setFirstButton(CharSequence text, ButtonClickListener listener) {
        binding.firstBtn.setVisibility(View.VISIBLE);
        binding.firstBtn.setText(text);
        binding.firstBtn.setOnClickListener(new DialogButtonClickListener2(this,listener));
        return this;
    }

    /**
     * Keeps the current text and replaces only the click handler.
     */
    public CommAlertDialog setFirstButtonListener(ButtonClickListener listener) {
        binding.firstBtn.setVisibility(View.VISIBLE);
        binding.firstBtn.setOnClickListener(new DialogButtonClickListener3(this,listener));
        return this;
    }

    /**
     * Showing the button here means a style call alone reveals it, with the layout's default text.
     */
    public CommAlertDialog setFirstButtonStyle(BtnStyle style) {
        binding.firstBtn.setVisibility(View.VISIBLE);
        applyButtonStyle(binding.firstBtn, style);
        return this;
    }

    public CommAlertDialog setFirstButtonText(@StringRes int textResId) {
        binding.firstBtn.setVisibility(View.VISIBLE);
        binding.firstBtn.setText(textResId);
        return this;
    }

    public CommAlertDialog setFirstButtonText(CharSequence text) {
        binding.firstBtn.setVisibility(View.VISIBLE);
        binding.firstBtn.setText(text);
        return this;
    }

    /**
     * msg becomes visible only once a message is set.
     */
    public CommAlertDialog setMessage(@StringRes int textResId) {
        binding.msg.setVisibility(View.VISIBLE);
        binding.msg.setText(textResId);
        return this;
    }

    public CommAlertDialog setMessage(CharSequence text) {
        binding.msg.setVisibility(View.VISIBLE);
        binding.msg.setText(text);
        return this;
    }

    /**
     * Resolves the resource through the dialog's context, which carries the theme chosen in the
     * constructor, then shows it like setMessage.
     */
    public CommAlertDialog setMessage2(@StringRes int textResId) {
        Context context = dialog.getContext();
        Resources resources = context.getResources();
        String text = resources.getString(textResId);
        return setMessage2(text);
    }

    public CommAlertDialog setMessage2(CharSequence text) {
        binding.msg.setVisibility(View.VISIBLE);
        binding.msg.setText(text);
        return this;
    }

    public CommAlertDialog setMessageGravity(int gravity) {
        binding.msg.setGravity(gravity);
        return this;
    }

    public CommAlertDialog setSecondButton(@StringRes int textResId, ButtonClickListener listener) {
        binding.secondlyBtn.setVisibility(View.VISIBLE);
        binding.secondlyBtn.setText(textResId);
        binding.secondlyBtn.setOnClickListener(new DialogButtonListener(this,listener));
        return this;
    }

    public CommAlertDialog setSecondButton(CharSequence text, ButtonClickListener listener) {
        binding.secondlyBtn.setVisibility(View.VISIBLE);
        binding.secondlyBtn.setText(text);
        binding.secondlyBtn.setOnClickListener(new DialogButtonClickListener4(this,listener));
        return this;
    }

    public CommAlertDialog setSecondButtonListener(ButtonClickListener listener) {
        binding.secondlyBtn.setVisibility(View.VISIBLE);
        binding.secondlyBtn.setOnClickListener(new ButtonClickForwarder(this,listener));
        return this;
    }

    public CommAlertDialog setSecondButtonStyle(BtnStyle style) {
        binding.secondlyBtn.setVisibility(View.VISIBLE);
        applyButtonStyle(binding.secondlyBtn, style);
        return this;
    }

    public CommAlertDialog setSecondButtonText(@StringRes int textResId) {
        binding.secondlyBtn.setVisibility(View.VISIBLE);
        binding.secondlyBtn.setText(textResId);
        return this;
    }

    public CommAlertDialog setSecondButtonText(CharSequence text) {
        binding.secondlyBtn.setVisibility(View.VISIBLE);
        binding.secondlyBtn.setText(text);
        return this;
    }

    /**
     * Resolves the string and delegates to setTitle(CharSequence), which makes the title visible.
     */
    public CommAlertDialog setTitle(@StringRes int textResId) {
        Context context = dialog.getContext();
        Resources resources = context.getResources();
        String text = resources.getString(textResId);
        return setTitle(text);
    }

    /**
     * Takes the same path as setTitle(int).
     */
    public CommAlertDialog setTitle2(@StringRes int textResId) {
        Context context = dialog.getContext();
        Resources resources = context.getResources();
        String text = resources.getString(textResId);
        return setTitle(text);
    }

    public CommAlertDialog setTitle(CharSequence text) {
        binding.title.setText(text);
        binding.title.setVisibility(View.VISIBLE);
        return this;
    }

    public CommAlertDialog setContentView2(View contentView) {
        binding.contentLayout.removeAllViews();
        binding.contentLayout.addView(contentView);
        return this;
    }

    /**
     * GONE is used when hiding, so the field takes no space in the layout.
     */
    public CommAlertDialog setInputVisible(boolean visible) {
        binding.txtEt.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

}
