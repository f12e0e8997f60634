/*
 * Shows plain toasts from any thread through one shared ToastShower, which reposts calls made off
 * the main thread to the main looper and cancels the previous toast before showing the next.
 * showRes loads a string resource through the app context from UsageStatsUtils and always uses the
 * short duration. SquareToastType maps each kind to a drawable id.
 */
package com.dalsatec.core.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import unnamed.LogUtils;
import unnamed.StringUtils;

public class ToastUtils {

    public static final ToastShower shower = new ToastShower();

    public static void showRes(int resId) {
        show(UsageStatsUtils.getAppContext().getResources().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void show(String message, int showTime ) {
        if (message == null) {
            return;
        }
        shower.display(message, showTime);
    }

    public enum SquareToastType {
        OK(R.drawable.drawable_toast_square_ok),
        ERROR(R.drawable.drawable_toast_square_error),
        WARN(R.drawable.drawable_toast_square_warn);

        public int iconRes;

        SquareToastType(int iconRes) {
            this.iconRes = iconRes;
        }
    }

    public static class ToastShower {

        /**
         * Static, so every ToastShower instance shares the last toast; it is written only on the
         * main thread, and volatile keeps the value visible to other threads.
         */
        public static volatile Toast currentToast;

        public final Handler mainHandler = new Handler(Looper.getMainLooper());

        public void display (String message, int showTime) {
            if (message == null) {
                return;
            }

            // Reruns on the main thread with the same captured arguments, so the cancel and show
            // below always happen there.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                mainHandler.post(() -> display(message, showTime));
                return;
            }

            // Cancelling first makes a new message replace the visible toast instead of waiting
            // behind it.
            if (currentToast != null) {
                try {
                    currentToast.cancel();
                } catch (Exception ignored) {}
            }

            LogUtils.info( "toast message=" + message);
            // Errors in creating or showing the toast are logged with their message instead of
            // being thrown to the caller.
            try {
                currentToast = Toast.makeText(
                        UsageStatsUtils.getAppContext(),
                        message,
                        showTime);
                currentToast.show();
            } catch (Exception e) {
                LogUtils.error(StringUtils.withPrefix(e, "show Toast error ").append(e.getMessage()).toString());
            }
        }


    }


}
