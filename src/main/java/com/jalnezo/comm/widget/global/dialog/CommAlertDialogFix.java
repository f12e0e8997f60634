/*
 * Builds the same kind of dialog as CommAlertDialog on a different layout binding: a
 * non-cancelable AlertDialog with the theme picked by isInput, a transparent window background and
 * the input field hidden. It has no setters, so callers configure views through the public binding
 * and show or dismiss through the public dialog field.
 */
package com.jalnezo.comm.widget.global.dialog;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.DialogCommLayoutFixBinding;

import unnamed.ColorUtils;

/**
 * 通用对话框
 */
public class CommAlertDialogFix {

    public final DialogCommLayoutFixBinding binding;
    public final AlertDialog dialog;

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
     * 按钮点击事件监听
     */
    public interface FixButtonClickListener {
        /**
         * Receives this dialog and the clicked view.
         */
        void onClick(CommAlertDialogFix dialog, View v);
    }

    public CommAlertDialogFix(Context context, boolean isInput) {
        int style = isInput ? R.style.CommInputDialog : R.style.CommDialog;
        binding = DialogCommLayoutFixBinding.inflate(LayoutInflater.from(context));
        AlertDialog.Builder builder = new AlertDialog.Builder(context, style);
        builder.setView(binding.getRoot());
        dialog = builder.create();
        // Back presses and outside taps do not close the dialog.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        ColorUtils.dpToPx(context, 8);
        ColorUtils.dpToPx(context, 4);
        binding.txtEt.setVisibility(View.GONE);
    }

}
